/*
 * Kodein type key whose generic argument GetVideoDataSource selects the binding.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetVideoDataSource
import org.kodein.di.TypeReference

class GetVideoDataSourceTypeToken : TypeReference<GetVideoDataSource>()
