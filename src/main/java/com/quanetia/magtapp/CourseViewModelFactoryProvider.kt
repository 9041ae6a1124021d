/*
 * Builds a CourseViewModelFactory for Kodein around the container's CoursesRepository.
 */
package com.quanetia.magtapp

import app.ui.course.CourseViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

// Provider binding: builds a new factory on each request.
internal object CourseViewModelFactoryProvider : (NoArgBindingKodein<*>) -> CourseViewModelFactory {
    /**
     * Resolves CoursesRepository with a null tag, meaning the untagged binding, on every
     * invocation.
     */
    override fun invoke(scope: NoArgBindingKodein<*>): CourseViewModelFactory =
        CourseViewModelFactory(
            scope.dkodein.Instance(TT(CoursesRepositoryTypeRef), null)
        )
}
