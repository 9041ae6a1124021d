package com.quanetia.magtapp

import android.app.Application
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetExploreDataSource
import explore.ExploreRepository
import kotlin.jvm.internal.Lambda
import org.kodein.di.TT

/**
 * Singleton-scoped twin of ExploreRepositoryProvider, with its own tokens for the same two
 * dependency types.
 */
internal class ExploreRepositorySingletonProvider internal constructor() : Lambda<ExploreRepository>(1), (NoArgSimpleBindingKodein<*>) -> ExploreRepository {
    /**
     * Argument wiring matches the provider-scoped version; change both together to keep them
     * consistent.
     */
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): ExploreRepository {
        return ExploreRepository(
            getExploreDataSource = singleton.dkodein.Instance(TT(com.quanetia.magtapp.ExploreSingletonDataSourceToken()), null) as GetExploreDataSource,
            application = singleton.dkodein.Instance(TT(com.quanetia.magtapp.ExploreSingletonApplicationToken()), null) as Application,
        )
    }

    /**
     * Shared stateless provider instance.
     */
    companion object {
        val instance = ExploreRepositorySingletonProvider()
    }
}
