package com.quanetia.magtapp

import org.kodein.di.TT
import app.network.TappService
import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.MyLibraryDataSource
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

// The dependency is looked up in the container by its type, without a tag.
val myLibraryDataSourceProvider: NoArgSimpleBindingKodein<*>.() -> MyLibraryDataSource = {

    val tappService: TappService = dkodein.Instance(TT(object : TypeReference<TappService>() {}), null)

    MyLibraryDataSource(tappService)
}
