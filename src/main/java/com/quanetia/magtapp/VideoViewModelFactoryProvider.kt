package com.quanetia.magtapp

import android.app.Application
import binding.ProviderScope
import kotlin.jvm.internal.Lambda
import peltator.IxvaRenDataSource
import typetoken.ReflectionFactory
import app.video.viewmodel.VideoViewModelFactory

/**
 * Builds a new VideoViewModelFactory per ProviderScope call from a IxvaRenDataSource and the
 * Application.
 */
internal class VideoViewModelFactoryProvider internal constructor() : Lambda<VideoViewModelFactory>(1), (ProviderScope<out Any>) -> VideoViewModelFactory {
    /**
     * A missing binding or wrong type throws on the cast rather than passing null.
     */
    override fun invoke(provider: ProviderScope<out Any>): VideoViewModelFactory {
        return VideoViewModelFactory(
            dataSource = provider.container().getInstance(ReflectionFactory.typeToken(com.quanetia.magtapp.VideoIxvaRenDataSourceToken()), null) as IxvaRenDataSource,
            application = provider.container().getInstance(ReflectionFactory.typeToken(com.quanetia.magtapp.VideoApplicationToken()), null) as Application,
        )
    }

    /**
     * Shared stateless provider instance.
     */
    companion object {
        val instance = VideoViewModelFactoryProvider()
    }
}
