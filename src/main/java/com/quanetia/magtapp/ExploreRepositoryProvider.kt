/*
 * Binding function that returns an ExploreRepository, built as ExploreRepositoryImpl from a
 * GetExploreDataSource and the Application found in the container.
 */
package com.quanetia.magtapp

import org.kodein.di.bindings.NoArgBindingKodein
import app.explore.ExploreRepository
import app.explore.ExploreRepositoryImpl
import kotlin.jvm.internal.Lambda
import org.kodein.di.TT

internal class ExploreRepositoryProvider internal constructor() : Lambda<ExploreRepository>(1), (NoArgBindingKodein<*>) -> ExploreRepository {
    override fun invoke(provider: NoArgBindingKodein<*>): ExploreRepository {
        // The Application goes in as the context parameter; each invoke creates a new
        // ExploreRepositoryImpl, and the data source lookup runs first.
        return ExploreRepositoryImpl(
            getExploreDataSource = provider.dkodein.Instance(TT(com.quanetia.magtapp.ExploreRepositoryDataSourceToken()), null),
            context = provider.dkodein.Instance(TT(com.quanetia.magtapp.ExploreRepositoryApplicationToken()), null),
        )
    }

    companion object {
        val instance = ExploreRepositoryProvider()
    }
}
