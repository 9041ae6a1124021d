package com.quanetia.magtapp

import android.app.Application
import kotlin.jvm.internal.Lambda
import app.network.DalleTecOnlineDataSource
import app.network.RecentQuizRepository
import app.network.TappService
import s40.c0_2
import s40.y_2
import v40.m_2

/**
 * Builds a DalleTecOnlineDataSource from three lookups.
 */
object SingletonRepoTripleFactory : Lambda<DalleTecOnlineDataSource>(1),
    (m_2) -> DalleTecOnlineDataSource {
    class RepoTappServiceArg : y_2<TappService>()

    class RepoRecentQuizArg : y_2<RecentQuizRepository>()

    class RepoApplicationArg : y_2<Application>()

    /**
     * The order is TappService, RecentQuizRepository, Application, matching the constructor.
     */
    override fun invoke(p: m_2): DalleTecOnlineDataSource {
        return DalleTecOnlineDataSource(
            p.c().a(
                c0_2.c(
                    RepoTappServiceArg()),
                null),
            p.c().a(
                c0_2.c(
                    RepoRecentQuizArg()),
                null),
            p.c().a(
                c0_2.c(
                    RepoApplicationArg()),
                null))
    }
}
