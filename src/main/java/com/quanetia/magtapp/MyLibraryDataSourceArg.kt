package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.MyLibraryDataSource
import s40.y_2

/**
 * Subclass that keeps MyLibraryDataSource as its type argument at runtime.
 */
class MyLibraryDataSourceArg : y_2<MyLibraryDataSource>()
