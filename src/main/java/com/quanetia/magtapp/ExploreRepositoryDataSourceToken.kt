package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetExploreDataSource
import typetoken.TypeToken2

/**
 * Resolves GetExploreDataSource for the provider-scoped ExploreRepository.
 */
class ExploreRepositoryDataSourceToken : TypeToken2<GetExploreDataSource>()
