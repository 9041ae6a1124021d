package com.quanetia.magtapp

import app.videoduration.WatchVideoDurationRepository
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Builds a WatchVideoDurationRepository from a data source and an Application, both fetched
 * through provider.dkodein.Instance.
 */
internal object WatchVideoDurationBinding : Function1<NoArgBindingKodein<*>, WatchVideoDurationRepository> {
    override fun invoke(provider: NoArgBindingKodein<*>): WatchVideoDurationRepository {
        // The service argument receives a GetWatchVideoDurationDataSource.
        return WatchVideoDurationRepository(
            service = provider.dkodein.Instance(
                TT(com.quanetia.magtapp.WatchVideoDurationDataSourceType()), null
            ),
            application = provider.dkodein.Instance(
                TT(com.quanetia.magtapp.WatchVideoDurationApplicationType()), null
            )
        )
    }
}
