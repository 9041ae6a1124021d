/*
 * Captures GetCategoryDataSource as a type argument that reflection can read, through both a
 * shared object and a class that can be instantiated.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetCategoryDataSource
import org.kodein.di.TypeReference

val getCategoryDataSourceTypeToken = object : TypeReference<GetCategoryDataSource>() {}

class GetCategoryDataSourceTypeToken : TypeReference<GetCategoryDataSource>()
