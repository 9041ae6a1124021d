package com.quanetia.magtapp

import app.videoduration.WatchVideoDurationRepository
import s40.c0_2
import uv.l_2
import v40.j_2

/**
 * Builds a WatchVideoDurationRepository from a data source and an Application, both fetched
 * through provider.c().a.
 */
internal object WatchVideoDurationBinding : l_2<j_2<*>, WatchVideoDurationRepository> {
    override fun invoke(provider: j_2<*>): WatchVideoDurationRepository {
        // The service argument receives a GetWatchVideoDurationDataSource.
        return WatchVideoDurationRepository(
            service = provider.c().a(
                c0_2.c(com.quanetia.magtapp.WatchVideoDurationDataSourceType()), null
            ),
            application = provider.c().a(
                c0_2.c(com.quanetia.magtapp.WatchVideoDurationApplicationType()), null
            )
        )
    }
}
