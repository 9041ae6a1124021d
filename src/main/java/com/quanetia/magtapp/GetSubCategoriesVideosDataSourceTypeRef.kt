/*
 * Empty subclass whose GetSubCategoriesVideosDataSource type argument, captured by TypeReference,
 * is its entire content.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetSubCategoriesVideosDataSource
import org.kodein.di.TypeReference

class GetSubCategoriesVideosDataSourceTypeRef : TypeReference<GetSubCategoriesVideosDataSource>() {
}
