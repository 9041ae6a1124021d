package com.quanetia.magtapp

import app.repository.CoursesRepositoryImpl
import s40.c0_2
import uv.l_2
import v40.m_2

/**
 * Builds a CoursesRepositoryImpl from an online source, an offline source and an Application.
 */
internal object ThreeDependencyBinding : l_2<m_2, CoursesRepositoryImpl> {
    override fun invoke(singleton: m_2): CoursesRepositoryImpl {
        // The offlineDataSource argument requests CourseLocalDataSource, the type
        // CourseVideoRepositoryBinding builds.
        return CoursesRepositoryImpl(
            onlineDataSource = singleton.c().a(
                c0_2.c(com.quanetia.magtapp.CourseOnlineDataSourceType()), null
            ),
            offlineDataSource = singleton.c().a(
                c0_2.c(com.quanetia.magtapp.CourseLocalDataSourceType()), null
            ),
            application = singleton.c().a(
                c0_2.c(com.quanetia.magtapp.ThreeDependencyApplicationType()), null
            )
        )
    }
}
