/*
 * Constructs NewsOnlineDataSource from four container lookups, TappService, CategoryDao,
 * Application and AdsProvider, and resolves most of them through news-specific type keys.
 */
package com.quanetia.magtapp

import app.network.NewsOnlineDataSource
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object NewsOnlineDataSourceProvider : (NoArgSimpleBindingKodein<*>) -> NewsOnlineDataSource {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): NewsOnlineDataSource {
        // Argument order must match the constructor, and each lookup passes a null tag.
        return NewsOnlineDataSource(
            singleton.dkodein.Instance(TT(NewsTappServiceTypeToken()), null),
            singleton.dkodein.Instance(TT(CategoryDaoTypeToken()), null),
            singleton.dkodein.Instance(TT(NewsApplicationTypeToken()), null),
            singleton.dkodein.Instance(TT(NewsAdsProviderTypeToken()), null)
        )
    }
}
