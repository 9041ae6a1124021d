/*
 * Keys GetVideoDataSource for the dataSource argument of VideoRepositoryProvider, which is looked
 * up first.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetVideoDataSource
import org.kodein.di.TypeReference

class GetVideoDataSourceToken : TypeReference<GetVideoDataSource>()
