package com.quanetia.magtapp

import data.DataRepository
import s40.c0_2
import v40.j_2

/**
 * Builds DataRepository around the DataService resolved from the provider's container.
 */
internal object DataRepositoryProvider : (j_2<out Any>) -> DataRepository {
    override fun invoke(provider: j_2<out Any>): DataRepository {
        return DataRepository(
            provider.c().a(c0_2.c(DataServiceTypeToken()), null)
        )
    }
}
