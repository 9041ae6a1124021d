/*
 * Builds a new DataRepository on each invocation around the DataService that the container
 * resolves.
 */
package com.quanetia.magtapp

import data.DataRepository
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

internal object DataRepositoryProvider : (NoArgBindingKodein<*>) -> DataRepository {
    override fun invoke(provider: NoArgBindingKodein<*>): DataRepository {
        // This is a single lookup with a null tag.
        return DataRepository(
            provider.dkodein.Instance(TT(DataServiceTypeToken()), null)
        )
    }
}
