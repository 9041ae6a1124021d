package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetCategoryDataSource
import s40.y_2

/**
 * Type key whose generic argument GetCategoryDataSource names the binding looked up.
 */
class GetCategoryDataSourceTypeToken : y_2<GetCategoryDataSource>()
