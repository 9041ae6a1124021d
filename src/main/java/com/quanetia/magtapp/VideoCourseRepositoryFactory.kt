/*
 * Provides the VideoCategoryRepository interface by building a new VideoCategoryRepositoryImpl
 * from a MagVideoCourseDataSource and the Application, passed in that order.
 */
package com.quanetia.magtapp

import android.app.Application
import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.videocoursedatasource.MagVideoCourseDataSource
import videocourse.repository.VideoCategoryRepository
import videocourse.repository.VideoCategoryRepositoryImpl
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * The declared return type is the interface, so callers get VideoCategoryRepository and never see
 * the Impl type. A change of implementation affects only the constructor call below.
 */
object VideoCourseRepositoryFactory : (NoArgBindingKodein<*>) -> VideoCategoryRepository {
    override fun invoke(provider: NoArgBindingKodein<*>): VideoCategoryRepository {
        return VideoCategoryRepositoryImpl(
            provider.dkodein.Instance(TT(MagVideoCourseDataSourceTypeToken()), null),
            provider.dkodein.Instance(TT(ApplicationTypeToken()), null)
        )
    }

    class MagVideoCourseDataSourceTypeToken : TypeReference<MagVideoCourseDataSource>()
    class ApplicationTypeToken : TypeReference<Application>()
}
