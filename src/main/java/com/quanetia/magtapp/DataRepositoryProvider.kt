package com.quanetia.magtapp

import data.DataRepository
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Builds DataRepository around the DataService resolved from the provider's container.
 */
internal object DataRepositoryProvider : (NoArgBindingKodein<out Any>) -> DataRepository {
    override fun invoke(provider: NoArgBindingKodein<out Any>): DataRepository {
        return DataRepository(
            provider.dkodein.Instance(TT(DataServiceTypeToken()), null)
        )
    }
}
