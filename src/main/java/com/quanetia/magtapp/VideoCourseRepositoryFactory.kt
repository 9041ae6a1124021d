package com.quanetia.magtapp

import android.app.Application
import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.videocoursedatasource.MagVideoCourseDataSource
import videocourse.repository.VideoCategoryRepository
import videocourse.repository.VideoCategoryRepositoryImpl
import s40.c0_2
import s40.y_2
import v40.j_2

/**
 * The declared return type is the VideoCategoryRepository type, so callers do not see
 * VideoCategoryRepositoryImpl.
 */
object VideoCourseRepositoryFactory : (j_2<*>) -> VideoCategoryRepository {
    override fun invoke(provider: j_2<*>): VideoCategoryRepository {
        // The data source goes first and Application second, matching the Impl's constructor
        // order.
        return VideoCategoryRepositoryImpl(
            provider.c().a(c0_2.c(MagVideoCourseDataSourceTypeToken()), null),
            provider.c().a(c0_2.c(ApplicationTypeToken()), null)
        )
    }

    class MagVideoCourseDataSourceTypeToken : y_2<MagVideoCourseDataSource>()
    class ApplicationTypeToken : y_2<Application>()
}
