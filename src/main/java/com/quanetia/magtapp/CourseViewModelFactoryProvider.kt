package com.quanetia.magtapp

import app.ui.course.CourseViewModelFactory
import s40.c0_2
import v40.j_2

// Provider binding: builds a new factory on each request.
internal object CourseViewModelFactoryProvider : (j_2<out Any>) -> CourseViewModelFactory {
    /**
     * The lookup runs on every invoke, and each call builds a new factory.
     */
    override fun invoke(scope: j_2<out Any>): CourseViewModelFactory =
        CourseViewModelFactory(
            scope.c().a(c0_2.c(CoursesRepositoryTypeRef), null)
        )
}
