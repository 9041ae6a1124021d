/*
 * Builds a GetVideoDataSource for a Kodein binding from four untagged container instances:
 * TappService, DalreVoOOfflineDataSource, KvStorageDao and the Application. Each nested
 * TypeReference subclass carries one of these types to TT so the lookup is typed at runtime.
 */
package com.quanetia.magtapp

import android.app.Application
import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetVideoDataSource
import com.quanetia.magtapp.data.db.dao.KvStorageDao
import kotlin.jvm.internal.Lambda
import app.network.DalreVoOOfflineDataSource
import app.network.TappService
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

object VideoDataSourceFactory : Lambda<GetVideoDataSource>(1),
    (NoArgBindingKodein<*>) -> GetVideoDataSource {
    class VideoTappServiceArg : TypeReference<TappService>()

    class VideoOfflineDataSourceArg : TypeReference<DalreVoOOfflineDataSource>()

    class VideoKvStorageArg : TypeReference<KvStorageDao>()

    class VideoApplicationArg : TypeReference<Application>()

    override fun invoke(p: NoArgBindingKodein<*>): GetVideoDataSource {
        /**
         * Lookups run in constructor order, TappService, DalreVoOOfflineDataSource, KvStorageDao,
         * then Application; if any of them finds no binding, the data source is never constructed.
         */
        return GetVideoDataSource(
            p.dkodein.Instance(
                TT(
                    VideoTappServiceArg()),
                null),
            p.dkodein.Instance(
                TT(
                    VideoOfflineDataSourceArg()),
                null),
            p.dkodein.Instance(
                TT(
                    VideoKvStorageArg()),
                null),
            p.dkodein.Instance(
                TT(
                    VideoApplicationArg()),
                null))
    }
}
