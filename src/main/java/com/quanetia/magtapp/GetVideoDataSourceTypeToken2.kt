/*
 * Captures GetVideoDataSource as a reified generic type for Kodein bindings and lookups.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetVideoDataSource
import org.kodein.di.TypeReference

internal class GetVideoDataSourceTypeToken2 : TypeReference<GetVideoDataSource>()
