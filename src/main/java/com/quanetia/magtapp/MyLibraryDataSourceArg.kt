/*
 * Subclassing TypeReference keeps MyLibraryDataSource readable at runtime, despite generic type
 * erasure.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.MyLibraryDataSource
import org.kodein.di.TypeReference

class MyLibraryDataSourceArg : TypeReference<MyLibraryDataSource>()
