package com.quanetia.magtapp

import android.app.Application
import binding.ProviderScope
import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetExploreDataSource
import explore.ExploreRepository
import kotlin.jvm.internal.Lambda
import typetoken.ReflectionFactory

/**
 * Provider-scoped ExploreRepository factory; a separate singleton-scoped provider also builds this
 * type from its own tokens.
 */
internal class ExploreRepositoryProvider internal constructor() : Lambda<ExploreRepository>(1), (ProviderScope<out Any>) -> ExploreRepository {
    /**
     * Both arguments come from the container; a missing binding or mismatched type throws
     * ClassCastException or the container's own error.
     */
    override fun invoke(provider: ProviderScope<out Any>): ExploreRepository {
        return ExploreRepository(
            getExploreDataSource = provider.container().getInstance(ReflectionFactory.typeToken(com.quanetia.magtapp.ExploreRepositoryDataSourceToken()), null) as GetExploreDataSource,
            application = provider.container().getInstance(ReflectionFactory.typeToken(com.quanetia.magtapp.ExploreRepositoryApplicationToken()), null) as Application,
        )
    }

    /**
     * Shared stateless instance reused for every registration of this provider.
     */
    companion object {
        val instance = ExploreRepositoryProvider()
    }
}
