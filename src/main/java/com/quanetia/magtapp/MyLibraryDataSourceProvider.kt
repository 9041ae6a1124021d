package com.quanetia.magtapp

import app.network.TappService
import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.MyLibraryDataSource
import s40.y_2
import v40.m_2

// The dependency is looked up in the container by its type, without a tag.
val myLibraryDataSourceProvider: m_2.() -> MyLibraryDataSource = {

    val tappService: TappService = c().a(s40.c(object : y_2<TappService>() {}), null)

    MyLibraryDataSource(tappService)
}
