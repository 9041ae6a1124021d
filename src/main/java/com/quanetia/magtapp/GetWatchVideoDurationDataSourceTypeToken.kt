package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetWatchVideoDurationDataSource
import s40.y_2

/**
 * Type key whose generic argument GetWatchVideoDurationDataSource names the binding looked up.
 */
class GetWatchVideoDurationDataSourceTypeToken : y_2<GetWatchVideoDurationDataSource>()
