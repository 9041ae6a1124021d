package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetVideoDataSource
import typetoken.TypeToken2

/**
 * Resolves GetVideoDataSource for VideoRepository construction.
 */
class GetVideoDataSourceToken : TypeToken2<GetVideoDataSource>()
