package com.quanetia.magtapp

import org.kodein.di.bindings.NoArgBindingKodein
import kotlin.jvm.internal.Lambda
import org.kodein.di.TT
import app.video.viewmodel.VideoViewModelFactory

/**
 * Builds a new VideoViewModelFactory per NoArgBindingKodein call from a IxvaRenDataSource and the
 * Application.
 */
internal class VideoViewModelFactoryProvider internal constructor() : Lambda<VideoViewModelFactory>(1), (NoArgBindingKodein<*>) -> VideoViewModelFactory {
    /**
     * A missing binding or wrong type throws on the type check rather than passing null.
     */
    override fun invoke(provider: NoArgBindingKodein<*>): VideoViewModelFactory {
        return VideoViewModelFactory(
            repository = provider.dkodein.Instance(TT(com.quanetia.magtapp.VideoIxvaRenDataSourceToken()), null),
            context = provider.dkodein.Instance(TT(com.quanetia.magtapp.VideoApplicationToken()), null),
        )
    }

    /**
     * Shared stateless provider instance.
     */
    companion object {
        val instance = VideoViewModelFactoryProvider()
    }
}
