package com.quanetia.magtapp

import android.app.Application
import app.network.DalreVoOfflineDataSource
import app.network.TappService
import app.network.UploadService
import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.videocoursedatasource.MagVideoCourseDataSource
import com.quanetia.magtapp.data.db.dao.KvStorageDao
import s40.y_2
import v40.j_2

// Each dependency is looked up in the container by its type, without a tag.
val magVideoCourseDataSourceProvider: j_2<out Any>.() -> MagVideoCourseDataSource = {
    val tappService: TappService = c().a(s40.c(object : y_2<TappService>() {}), null)
    val uploadService: UploadService = c().a(s40.c(object : y_2<UploadService>() {}), null)
    val dalreVoOfflineDataSource: DalreVoOfflineDataSource = c().a(s40.c(object : y_2<DalreVoOfflineDataSource>() {}), null)
    val kvStorageDao: KvStorageDao = c().a(s40.c(object : y_2<KvStorageDao>() {}), null)
    val application: Application = c().a(s40.c(object : y_2<Application>() {}), null)
    MagVideoCourseDataSource(
        tappService,
        uploadService,
        dalreVoOfflineDataSource,
        kvStorageDao,
        application
    )
}
