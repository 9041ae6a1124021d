/*
 * Produces a WatchHistoryUseCase for a Kodein binding, backed by the untagged MyLibraryDataSource
 * the container resolves.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.MyLibraryDataSource
import kotlin.jvm.internal.Lambda
import org.kodein.di.TT
import org.kodein.di.TypeReference
import app.usecase.WatchHistoryUseCase
import org.kodein.di.bindings.NoArgBindingKodein

object ProviderSingleWrapperFactory : Lambda<WatchHistoryUseCase>(1),
    (NoArgBindingKodein<*>) -> WatchHistoryUseCase {
    /**
     * Carries MyLibraryDataSource as a runtime type argument for TT.
     */
    class MyLibraryArg : TypeReference<MyLibraryDataSource>()

    override fun invoke(p: NoArgBindingKodein<*>): WatchHistoryUseCase {
        /**
         * Every invocation creates a new use case around the resolved data source.
         */
        return WatchHistoryUseCase(
            p.dkodein.Instance(
                TT(
                    MyLibraryArg()),
                null))
    }
}
