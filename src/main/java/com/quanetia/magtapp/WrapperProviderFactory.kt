/*
 * Creates a VideoCourseViewModelFactory from one container lookup, made through
 * VideoCourseDependencyTypeToken with a null tag on each invoke.
 */
package com.quanetia.magtapp

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import app.videocourse3.VideoCourseViewModelFactory

object WrapperProviderFactory : (NoArgBindingKodein<*>) -> VideoCourseViewModelFactory {
    override fun invoke(provider: NoArgBindingKodein<*>): VideoCourseViewModelFactory {
        return VideoCourseViewModelFactory(
            provider.dkodein.Instance(TT(VideoCourseDependencyTypeToken()), null)
        )
    }
}
