package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetSubCategoriesVideosDataSource
import s40.y_2

/**
 * Empty body; the GetSubCategoriesVideosDataSource type argument is all it carries.
 */
class GetSubCategoriesVideosDataSourceTypeRef : y_2<GetSubCategoriesVideosDataSource>() {
}
