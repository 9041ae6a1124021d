package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetWatchVideoDurationDataSource
import s40.y_2

/**
 * Marker class fixing the y_2 type argument to GetWatchVideoDurationDataSource.
 */
class WatchVideoDurationDataSourceType : y_2<GetWatchVideoDurationDataSource>()
