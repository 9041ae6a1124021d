package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetSubCategoriesVideosDataSource
import s40.y_2

/**
 * Subclassing fixes GetSubCategoriesVideosDataSource as a superclass type argument that reflection
 * can read.
 */
class GetSubCategoriesVideosTypeToken : y_2<GetSubCategoriesVideosDataSource>()
