package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetVideoDataSource
import s40.y_2

/**
 * Fixes GetVideoDataSource as the type argument recorded in this supertype.
 */
internal class GetVideoDataSourceTypeToken2 : y_2<GetVideoDataSource>()
