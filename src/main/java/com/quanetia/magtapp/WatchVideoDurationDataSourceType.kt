package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetWatchVideoDurationDataSource
import org.kodein.di.TypeReference

/**
 * Marker class fixing the TypeReference type argument to GetWatchVideoDurationDataSource.
 */
class WatchVideoDurationDataSourceType : TypeReference<GetWatchVideoDurationDataSource>()
