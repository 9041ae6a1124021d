/*
 * Builds a WatchVideoCourseHistoryRepositoryImpl from a GetWatchVideoDurationDataSource and the
 * Application, both resolved by type with no tag.
 */
package com.quanetia.magtapp

import app.videowatch.WatchVideoCourseHistoryRepositoryImpl
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Builds a WatchVideoCourseHistoryRepositoryImpl from a data source and an Application, both fetched
 * through provider.dkodein.Instance.
 */
internal object WatchVideoDurationBinding : Function1<NoArgBindingKodein<*>, WatchVideoCourseHistoryRepositoryImpl> {
    override fun invoke(provider: NoArgBindingKodein<*>): WatchVideoCourseHistoryRepositoryImpl {
        // This Application marker differs from the ones in the other bindings, but every
        // Application marker has the same type argument, so each resolves the same binding. The
        // null argument again asks for the binding with no tag.
        return WatchVideoCourseHistoryRepositoryImpl(
            watchVideoDurationDataSource = provider.dkodein.Instance(
                TT(com.quanetia.magtapp.WatchVideoDurationDataSourceType()), null
            ),
            context = provider.dkodein.Instance(
                TT(com.quanetia.magtapp.WatchVideoDurationApplicationType()), null
            )
        )
    }
}
