package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetCategoryDataSource
import s40.y_2

/**
 * Anonymous subclass keeps the type argument recorded past generic type erasure.
 */
val getCategoryDataSourceTypeToken = object : y_2<GetCategoryDataSource>() {}
