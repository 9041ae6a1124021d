/*
 * Assembles a CourseLocalDataSource from four values, each resolved by type with no tag: a
 * CourseDao, a VideoDao, the Application and an AdsProvider.
 */
package com.quanetia.magtapp

import app.data.offline.CourseLocalDataSource
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object CourseVideoRepositoryBinding : Function1<NoArgSimpleBindingKodein<*>, CourseLocalDataSource> {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): CourseLocalDataSource {
        // Named arguments keep each resolved value on its parameter. The courseDao comes from
        // whatever is bound for CourseDao, the type CourseDaoBinding returns, and a type with no
        // binding fails the lookup before the constructor runs.
        return CourseLocalDataSource(
            courseDao = singleton.dkodein.Instance(
                TT(com.quanetia.magtapp.CourseDaoType()), null
            ),
            videoDao = singleton.dkodein.Instance(
                TT(com.quanetia.magtapp.VideoDaoType()), null
            ),
            appContext = singleton.dkodein.Instance(
                TT(com.quanetia.magtapp.ApplicationContextTypeForCourse()), null
            ),
            service = singleton.dkodein.Instance(
                TT(com.quanetia.magtapp.AdsProviderType()), null
            )
        )
    }
}
