/*
 * Keys GetExploreDataSource for ExploreRepositorySingletonProvider; it is the same type as
 * ExploreRepositoryDataSourceToken.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetExploreDataSource
import org.kodein.di.TypeReference

class ExploreSingletonDataSourceToken : TypeReference<GetExploreDataSource>()
