package com.quanetia.magtapp

import s40.c0_2
import v40.j_2
import app.videocourse3.VideoCourseViewModelFactory

object WrapperProviderFactory : (j_2<*>) -> VideoCourseViewModelFactory {
    override fun invoke(provider: j_2<*>): VideoCourseViewModelFactory {
        // The single constructor argument is the result of looking up
        // VideoCourseDependencyTypeToken, passing null as the second argument.
        return VideoCourseViewModelFactory(
            provider.c().a(c0_2.c(VideoCourseDependencyTypeToken()), null)
        )
    }
}
