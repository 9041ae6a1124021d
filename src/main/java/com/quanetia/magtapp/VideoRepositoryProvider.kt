package com.quanetia.magtapp

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import kotlin.jvm.internal.Lambda
import org.kodein.di.TT
import videocourse.repository.VideoCourseRepositoryImpl

/**
 * Singleton-scoped VideoCourseRepositoryImpl factory resolving three dependencies from the container.
 */
internal class VideoRepositoryProvider internal constructor() : Lambda<VideoCourseRepositoryImpl>(1), (NoArgSimpleBindingKodein<*>) -> VideoCourseRepositoryImpl {
    /**
     * Each lookup is independent; any missing binding aborts construction before VideoCourseRepositoryImpl
     * is created.
     */
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): VideoCourseRepositoryImpl {
        return VideoCourseRepositoryImpl(
            dataSource = singleton.dkodein.Instance(TT(com.quanetia.magtapp.GetVideoDataSourceToken()), null),
            offlineDataSource = singleton.dkodein.Instance(TT(com.quanetia.magtapp.DalreVoOfflineDataSourceToken()), null),
            context = singleton.dkodein.Instance(TT(com.quanetia.magtapp.VideoRepositoryApplicationToken()), null),
        )
    }

    /**
     * Shared stateless provider instance.
     */
    companion object {
        val instance = VideoRepositoryProvider()
    }
}
