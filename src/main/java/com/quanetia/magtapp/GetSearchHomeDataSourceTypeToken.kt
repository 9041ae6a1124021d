package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetSearchHomeDataSource
import s40.y_2

/**
 * This is a subclass of y_2 with its type argument fixed to GetSearchHomeDataSource.
 */
class GetSearchHomeDataSourceTypeToken : y_2<GetSearchHomeDataSource>()
