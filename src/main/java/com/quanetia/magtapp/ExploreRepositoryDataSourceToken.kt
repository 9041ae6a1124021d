/*
 * Keys GetExploreDataSource for the getExploreDataSource argument of ExploreRepositoryProvider.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetExploreDataSource
import org.kodein.di.TypeReference

class ExploreRepositoryDataSourceToken : TypeReference<GetExploreDataSource>()
