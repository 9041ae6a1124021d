/*
 * Keys MyLibraryDataSource for MyLibraryRepositoryProvider's dataSource argument, which is looked
 * up first.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.MyLibraryDataSource
import org.kodein.di.TypeReference

class MyLibraryDataSourceToken : TypeReference<MyLibraryDataSource>()
