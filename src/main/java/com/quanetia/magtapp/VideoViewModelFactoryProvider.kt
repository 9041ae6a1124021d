package com.quanetia.magtapp

import android.app.Application
import org.kodein.di.bindings.NoArgBindingKodein
import kotlin.jvm.internal.Lambda
import peltator.IxvaRenDataSource
import org.kodein.di.TT
import app.video.viewmodel.VideoViewModelFactory

/**
 * Builds a new VideoViewModelFactory per NoArgBindingKodein call from a IxvaRenDataSource and the
 * Application.
 */
internal class VideoViewModelFactoryProvider internal constructor() : Lambda<VideoViewModelFactory>(1), (NoArgBindingKodein<*>) -> VideoViewModelFactory {
    /**
     * A missing binding or wrong type throws on the cast rather than passing null.
     */
    override fun invoke(provider: NoArgBindingKodein<*>): VideoViewModelFactory {
        return VideoViewModelFactory(
            repository = provider.dkodein.Instance(TT(com.quanetia.magtapp.VideoIxvaRenDataSourceToken()), null) as IxvaRenDataSource,
            context = provider.dkodein.Instance(TT(com.quanetia.magtapp.VideoApplicationToken()), null) as Application,
        )
    }

    /**
     * Shared stateless provider instance.
     */
    companion object {
        val instance = VideoViewModelFactoryProvider()
    }
}
