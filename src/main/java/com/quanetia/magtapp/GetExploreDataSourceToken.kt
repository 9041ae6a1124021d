/*
 * Captures GetExploreDataSource as a runtime key, a type that two other tokens also capture.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetExploreDataSource
import org.kodein.di.TypeReference

class GetExploreDataSourceToken : TypeReference<GetExploreDataSource>()
