/*
 * Captures GetSubCategoriesVideosDataSource, which GetSubCategoriesVideosFactory resolves to build
 * its repository.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetSubCategoriesVideosDataSource
import org.kodein.di.TypeReference

class GetSubCategoriesVideosTypeToken : TypeReference<GetSubCategoriesVideosDataSource>()
