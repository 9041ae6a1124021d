/*
 * Builds a GetWatchVideoDurationDataSource for a Kodein binding from two dependencies taken from
 * the container.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetWatchVideoDurationDataSource
import kotlin.jvm.internal.Lambda
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

internal object WatchVideoDurationProviderFactory : Lambda<GetWatchVideoDurationDataSource>(1), Function1<NoArgBindingKodein<*>, GetWatchVideoDurationDataSource> {
    /**
     * Looks up TappService and then Application, each with a null tag, and passes them
     * positionally. These tokens capture the same types as the other TappService and Application
     * tokens, so they reach the same bindings.
     */
    override fun invoke(p: NoArgBindingKodein<*>): GetWatchVideoDurationDataSource {
        return GetWatchVideoDurationDataSource(
            p.dkodein.Instance(TT(WatchVideoDurationTappServiceToken()), null),
            p.dkodein.Instance(TT(WatchVideoDurationApplicationToken()), null)
        )
    }
}
