/*
 * Binding function that builds the VideoCourseRepositoryImpl from the app.videocourse package,
 * passing the TappService from the container as magTappService.
 */
package com.quanetia.magtapp

import org.kodein.di.bindings.NoArgBindingKodein
import kotlin.jvm.internal.Lambda
import org.kodein.di.TT
import app.videocourse.repository.VideoCourseRepositoryImpl

internal class VideoCourseRepositoryImplProvider internal constructor() : Lambda<VideoCourseRepositoryImpl>(1), (NoArgBindingKodein<*>) -> VideoCourseRepositoryImpl {
    override fun invoke(provider: NoArgBindingKodein<*>): VideoCourseRepositoryImpl {
        // Returns the concrete implementation type rather than the VideoCourseRepository
        // interface, and creates a new instance on each invoke.
        return VideoCourseRepositoryImpl(
            magTappService = provider.dkodein.Instance(TT(com.quanetia.magtapp.TappServiceToken()), null),
        )
    }

    companion object {
        val instance = VideoCourseRepositoryImplProvider()
    }
}
