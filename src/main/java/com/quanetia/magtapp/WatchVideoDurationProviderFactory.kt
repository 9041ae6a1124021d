package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetWatchVideoDurationDataSource
import kotlin.jvm.internal.Lambda
import s40.c0_2
import uv.l_2
import v40.j_2

/**
 * Uses separate token classes for TappService and Application, although they fix the same type
 * arguments as TappServiceToken and ApplicationToken.
 */
internal object WatchVideoDurationProviderFactory : Lambda<GetWatchVideoDurationDataSource>(1), l_2<j_2<*>, GetWatchVideoDurationDataSource> {
    override fun invoke(p: j_2<*>): GetWatchVideoDurationDataSource {
        // The service comes first and the application second, matching the constructor's parameter
        // order.
        return GetWatchVideoDurationDataSource(
            p.c().a(c0_2.c(WatchVideoDurationTappServiceToken()), null),
            p.c().a(c0_2.c(WatchVideoDurationApplicationToken()), null)
        )
    }
}
