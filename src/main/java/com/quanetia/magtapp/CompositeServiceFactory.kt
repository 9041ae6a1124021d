package com.quanetia.magtapp

import android.app.Application
import app.network.NewsOnlineDataSource
import app.data.offline.NewsOfflineDataSource
import app.repository.NewsRepository
import s40.c0_2
import s40.y_2
import v40.m_2

object CompositeServiceFactory : (m_2) -> NewsRepository {
    override fun invoke(singleton: m_2): NewsRepository {
        // The arguments follow NewsRepository's parameter order: online source, offline source,
        // then Application. Each is a separate lookup with null as the second argument.
        return NewsRepository(
            singleton.c().a(c0_2.c(FirstDependencyTypeToken()), null),
            singleton.c().a(c0_2.c(SecondDependencyTypeToken()), null),
            singleton.c().a(c0_2.c(ApplicationTypeToken()), null)
        )
    }

    class FirstDependencyTypeToken : y_2<NewsOnlineDataSource>()
    class SecondDependencyTypeToken : y_2<NewsOfflineDataSource>()
    class ApplicationTypeToken : y_2<Application>()
}
