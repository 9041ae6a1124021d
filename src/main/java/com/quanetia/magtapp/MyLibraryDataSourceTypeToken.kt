package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.MyLibraryDataSource
import org.kodein.di.TypeReference

/**
 * This is a subclass of TypeReference with its type argument fixed to MyLibraryDataSource.
 */
class MyLibraryDataSourceTypeToken : TypeReference<MyLibraryDataSource>()
