/*
 * Captures GetCategoryDataSource as a reified generic type so Kodein bindings and lookups can use
 * it.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetCategoryDataSource
import org.kodein.di.TypeReference

internal class GetCategoryDataSourceTypeToken2 : TypeReference<GetCategoryDataSource>()
