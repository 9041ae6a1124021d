/*
 * Captures GetSearchHomeDataSource as a reified generic type, which Kodein uses for bindings and
 * lookups.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetSearchHomeDataSource
import org.kodein.di.TypeReference

internal class SearchHomeDataSourceTypeToken : TypeReference<GetSearchHomeDataSource>()
