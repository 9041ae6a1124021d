package com.quanetia.magtapp

import app.network.NewsOnlineDataSource
import s40.c0_2
import v40.m_2

/**
 * Builds NewsOnlineDataSource; lookups follow constructor order: TappService, CategoryDao,
 * Application, AdsProvider. Reordering breaks compilation only where types differ.
 */
internal object NewsOnlineDataSourceProvider : (m_2) -> NewsOnlineDataSource {
    override fun invoke(singleton: m_2): NewsOnlineDataSource {
        return NewsOnlineDataSource(
            singleton.c().a(c0_2.c(NewsTappServiceTypeToken()), null),
            singleton.c().a(c0_2.c(CategoryDaoTypeToken()), null),
            singleton.c().a(c0_2.c(NewsApplicationTypeToken()), null),
            singleton.c().a(c0_2.c(NewsAdsProviderTypeToken()), null)
        )
    }
}
