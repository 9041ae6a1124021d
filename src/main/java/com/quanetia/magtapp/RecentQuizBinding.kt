package com.quanetia.magtapp

import app.network.RecentQuizRepository
import s40.c0_2
import uv.l_2
import v40.m_2

/**
 * Builds a RecentQuizRepository from a dao and an Application, both fetched through
 * singleton.c().a.
 */
internal object RecentQuizBinding : l_2<m_2, RecentQuizRepository> {
    override fun invoke(singleton: m_2): RecentQuizRepository {
        // The named arguments keep each lookup tied to its parameter if the order changes.
        return RecentQuizRepository(
            recentPlayedQuizDao = singleton.c().a(
                c0_2.c(com.quanetia.magtapp.RecentPlayedQuizDaoType()), null
            ),
            appContext = singleton.c().a(
                c0_2.c(com.quanetia.magtapp.ApplicationContextType()), null
            )
        )
    }
}
