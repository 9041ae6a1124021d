/*
 * Binding function that builds a NewsOfflineDataSource from the NewsDao and Context bindings in
 * the container.
 */
package com.quanetia.magtapp

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import kotlin.jvm.internal.Lambda
import app.data.offline.NewsOfflineDataSource
import org.kodein.di.TT

internal class NewsOfflineDataSourceProvider internal constructor() : Lambda<NewsOfflineDataSource>(1), (NoArgSimpleBindingKodein<*>) -> NewsOfflineDataSource {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): NewsOfflineDataSource {
        // Each invoke builds a new object; the NewsDao lookup runs before the Context lookup, so a
        // missing DAO binding fails first.
        return NewsOfflineDataSource(
            dao = singleton.dkodein.Instance(TT(com.quanetia.magtapp.NewsDaoToken()), null),
            context = singleton.dkodein.Instance(TT(com.quanetia.magtapp.NewsOfflineContextToken()), null),
        )
    }

    companion object {
        val instance = NewsOfflineDataSourceProvider()
    }
}
