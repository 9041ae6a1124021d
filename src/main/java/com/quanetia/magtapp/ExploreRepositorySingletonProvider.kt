/*
 * Builds ExploreRepositoryImpl the same way as ExploreRepositoryProvider, but takes the simple
 * no-arg binding receiver and uses its own pair of tokens.
 */
package com.quanetia.magtapp

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import app.explore.ExploreRepository
import app.explore.ExploreRepositoryImpl
import kotlin.jvm.internal.Lambda
import org.kodein.di.TT

internal class ExploreRepositorySingletonProvider internal constructor() : Lambda<ExploreRepository>(1), (NoArgSimpleBindingKodein<*>) -> ExploreRepository {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): ExploreRepository {
        // The Explore singleton tokens capture the same GetExploreDataSource and Application types
        // as the other provider's tokens, so both lookups resolve to the same bindings.
        return ExploreRepositoryImpl(
            getExploreDataSource = singleton.dkodein.Instance(TT(com.quanetia.magtapp.ExploreSingletonDataSourceToken()), null),
            context = singleton.dkodein.Instance(TT(com.quanetia.magtapp.ExploreSingletonApplicationToken()), null),
        )
    }

    companion object {
        val instance = ExploreRepositorySingletonProvider()
    }
}
