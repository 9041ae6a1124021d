package com.quanetia.magtapp

import org.kodein.di.TT
import android.app.Application
import app.network.DalreVoOOfflineDataSource
import app.network.TappService
import app.network.UploadService
import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.videocoursedatasource.MagVideoCourseDataSource
import com.quanetia.magtapp.data.db.dao.KvStorageDao
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

// Each dependency is looked up in the container by its type, without a tag.
val magVideoCourseDataSourceProvider: NoArgBindingKodein<*>.() -> MagVideoCourseDataSource = {
    val tappService: TappService = dkodein.Instance(TT(object : TypeReference<TappService>() {}), null)
    val uploadService: UploadService = dkodein.Instance(TT(object : TypeReference<UploadService>() {}), null)
    val dalreVoOfflineDataSource: DalreVoOOfflineDataSource = dkodein.Instance(TT(object : TypeReference<DalreVoOOfflineDataSource>() {}), null)
    val kvStorageDao: KvStorageDao = dkodein.Instance(TT(object : TypeReference<KvStorageDao>() {}), null)
    val application: Application = dkodein.Instance(TT(object : TypeReference<Application>() {}), null)
    MagVideoCourseDataSource(
        tappService,
        uploadService,
        dalreVoOfflineDataSource,
        kvStorageDao,
        application
    )
}
