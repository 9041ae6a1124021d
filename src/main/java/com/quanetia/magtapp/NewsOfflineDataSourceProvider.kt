package com.quanetia.magtapp

import android.content.Context
import binding.SingletonScope
import com.quanetia.magtapp.data.db.dao.NewsDao
import kotlin.jvm.internal.Lambda
import app.data.offline.NewsOfflineDataSource
import typetoken.ReflectionFactory

/**
 * Singleton-scoped factory combining the NewsDao binding and a Context into NewsOfflineDataSource.
 */
internal class NewsOfflineDataSourceProvider internal constructor() : Lambda<NewsOfflineDataSource>(1), (SingletonScope) -> NewsOfflineDataSource {
    /**
     * Any missing binding throws before the data source is constructed.
     */
    override fun invoke(singleton: SingletonScope): NewsOfflineDataSource {
        return NewsOfflineDataSource(
            newsDao = singleton.container().getInstance(ReflectionFactory.typeToken(com.quanetia.magtapp.NewsDaoToken()), null) as NewsDao,
            context = singleton.container().getInstance(ReflectionFactory.typeToken(com.quanetia.magtapp.NewsOfflineContextToken()), null) as Context,
        )
    }

    /**
     * Shared stateless provider instance.
     */
    companion object {
        val instance = NewsOfflineDataSourceProvider()
    }
}
