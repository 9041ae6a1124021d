/*
 * Kodein type key whose generic argument GetWatchVideoDurationDataSource selects the binding that
 * lookups return.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetWatchVideoDurationDataSource
import org.kodein.di.TypeReference

class GetWatchVideoDurationDataSourceTypeToken : TypeReference<GetWatchVideoDurationDataSource>()
