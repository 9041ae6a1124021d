package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetSearchHomeDataSource
import s40.y_2

/**
 * Fixes GetSearchHomeDataSource as the type argument recorded in this supertype.
 */
internal class SearchHomeDataSourceTypeToken : y_2<GetSearchHomeDataSource>()
