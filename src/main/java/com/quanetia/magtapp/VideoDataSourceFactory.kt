package com.quanetia.magtapp

import android.app.Application
import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetVideoDataSource
import com.quanetia.magtapp.data.db.dao.KvStorageDao
import kotlin.jvm.internal.Lambda
import app.network.DalreVoOfflineDataSource
import app.network.TappService
import s40.c0_2
import s40.y_2
import v40.j_2

/**
 * Builds a GetVideoDataSource from four lookups.
 */
object VideoDataSourceFactory : Lambda<GetVideoDataSource>(1),
    (j_2<out Any>) -> GetVideoDataSource {
    class VideoTappServiceArg : y_2<TappService>()

    class VideoOfflineDataSourceArg : y_2<DalreVoOfflineDataSource>()

    class VideoKvStorageArg : y_2<KvStorageDao>()

    class VideoApplicationArg : y_2<Application>()

    /**
     * The order is TappService, offline data source, KvStorageDao, Application. It must match the
     * GetVideoDataSource constructor exactly.
     */
    override fun invoke(p: j_2<out Any>): GetVideoDataSource {
        return GetVideoDataSource(
            p.c().a(
                c0_2.c(
                    VideoTappServiceArg()),
                null),
            p.c().a(
                c0_2.c(
                    VideoOfflineDataSourceArg()),
                null),
            p.c().a(
                c0_2.c(
                    VideoKvStorageArg()),
                null),
            p.c().a(
                c0_2.c(
                    VideoApplicationArg()),
                null))
    }
}
