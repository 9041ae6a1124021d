package com.quanetia.magtapp

import android.app.Application
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetVideoDataSource
import kotlin.jvm.internal.Lambda
import app.network.DalreVoOOfflineDataSource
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
            dataSource = singleton.dkodein.Instance(TT(com.quanetia.magtapp.GetVideoDataSourceToken()), null) as GetVideoDataSource,
            offlineDataSource = singleton.dkodein.Instance(TT(com.quanetia.magtapp.DalreVoOfflineDataSourceToken()), null) as DalreVoOOfflineDataSource,
            context = singleton.dkodein.Instance(TT(com.quanetia.magtapp.VideoRepositoryApplicationToken()), null) as Application,
        )
    }

    /**
     * Shared stateless provider instance.
     */
    companion object {
        val instance = VideoRepositoryProvider()
    }
}
