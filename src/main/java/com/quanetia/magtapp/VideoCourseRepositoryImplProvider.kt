package com.quanetia.magtapp

import binding.ProviderScope
import kotlin.jvm.internal.Lambda
import app.network.TappService
import typetoken.ReflectionFactory
import app.videocourse.repository.VideoCourseRepositoryImpl

/**
 * Provider-scoped factory; the TappService binding is wired into the postCountService parameter.
 */
internal class VideoCourseRepositoryImplProvider internal constructor() : Lambda<VideoCourseRepositoryImpl>(1), (ProviderScope<out Any>) -> VideoCourseRepositoryImpl {
    /**
     * A fresh VideoCourseRepositoryImpl is built on each call.
     */
    override fun invoke(provider: ProviderScope<out Any>): VideoCourseRepositoryImpl {
        return VideoCourseRepositoryImpl(
            postCountService = provider.container().getInstance(ReflectionFactory.typeToken(com.quanetia.magtapp.TappServiceToken()), null) as TappService,
        )
    }

    /**
     * Shared stateless provider instance.
     */
    companion object {
        val instance = VideoCourseRepositoryImplProvider()
    }
}
