package com.quanetia.magtapp

import app.data.offline.CourseLocalDataSource
import s40.c0_2
import uv.l_2
import v40.m_2

/**
 * The name says CourseVideoRepository, but the object builds a CourseLocalDataSource from four
 * fetched values.
 */
internal object CourseVideoRepositoryBinding : l_2<m_2, CourseLocalDataSource> {
    override fun invoke(singleton: m_2): CourseLocalDataSource {
        // The service argument receives an AdsProvider, not a network service.
        return CourseLocalDataSource(
            courseDao = singleton.c().a(
                c0_2.c(com.quanetia.magtapp.CourseDaoType()), null
            ),
            videoDao = singleton.c().a(
                c0_2.c(com.quanetia.magtapp.VideoDaoType()), null
            ),
            appContext = singleton.c().a(
                c0_2.c(com.quanetia.magtapp.ApplicationContextTypeForCourse()), null
            ),
            service = singleton.c().a(
                c0_2.c(com.quanetia.magtapp.AdsProviderType()), null
            )
        )
    }
}
