package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.MyLibraryDataSource
import typetoken.TypeToken2

/**
 * Resolves MyLibraryDataSource for MyLibraryRepository construction.
 */
class MyLibraryDataSourceToken : TypeToken2<MyLibraryDataSource>()
