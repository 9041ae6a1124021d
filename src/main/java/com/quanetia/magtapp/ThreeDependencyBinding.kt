/*
 * Builds a CoursesRepositoryImpl from an online course data source, a local one and the
 * Application, each resolved by type with no tag.
 */
package com.quanetia.magtapp

import app.repository.CoursesRepositoryImpl
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object ThreeDependencyBinding : Function1<NoArgSimpleBindingKodein<*>, CoursesRepositoryImpl> {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): CoursesRepositoryImpl {
        // offlineDataSource is keyed on CourseLocalDataSource, the type
        // CourseVideoRepositoryBinding constructs, while onlineDataSource uses
        // CourseOnlineDataSource. A lookup for a type with no binding throws at resolution time.
        return CoursesRepositoryImpl(
            onlineDataSource = singleton.dkodein.Instance(
                TT(com.quanetia.magtapp.CourseOnlineDataSourceType()), null
            ),
            offlineDataSource = singleton.dkodein.Instance(
                TT(com.quanetia.magtapp.CourseLocalDataSourceType()), null
            ),
            context = singleton.dkodein.Instance(
                TT(com.quanetia.magtapp.ThreeDependencyApplicationType()), null
            )
        )
    }
}
