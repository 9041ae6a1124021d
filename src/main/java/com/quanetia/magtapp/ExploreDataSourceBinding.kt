package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetExploreDataSource
import s40.c0_2
import uv.l_2
import v40.j_2

/**
 * Builds a GetExploreDataSource from four values fetched through provider.c().a.
 */
internal object ExploreDataSourceBinding : l_2<j_2<*>, GetExploreDataSource> {
    override fun invoke(provider: j_2<*>): GetExploreDataSource {
        // Each of the four arguments uses its own marker class, even where a type repeats
        // elsewhere.
        return GetExploreDataSource(
            service = provider.c().a(
                c0_2.c(com.quanetia.magtapp.TappServiceType()), null
            ),
            localDataSource = provider.c().a(
                c0_2.c(com.quanetia.magtapp.DalreVoOfflineDataSourceType()), null
            ),
            kvStorageDao = provider.c().a(
                c0_2.c(com.quanetia.magtapp.ExploreKvStorageDaoType()), null
            ),
            appContext = provider.c().a(
                c0_2.c(com.quanetia.magtapp.ExploreApplicationContextType()), null
            )
        )
    }
}
