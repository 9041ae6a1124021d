/*
 * Wraps DalreVoRepository construction as a Kodein function object: TT turns each token into a
 * TypeToken, and Instance with a null tag fetches the untagged binding of that type.
 */
package com.quanetia.magtapp

import org.kodein.di.bindings.NoArgBindingKodein
import kotlin.jvm.internal.Lambda
import dalrevo.DalreVoRepository
import org.kodein.di.TT

/**
 * Builds a new DalreVoRepository per NoArgBindingKodein call from a IxvaRenDataSource and the
 * Application.
 */
internal class DalreVoRepositoryProvider internal constructor() : Lambda<DalreVoRepository>(1), (NoArgBindingKodein<*>) -> DalreVoRepository {
    override fun invoke(provider: NoArgBindingKodein<*>): DalreVoRepository {
        // Named arguments run in the order written, so a missing IxvaRenDataSource binding throws
        // before the Application lookup happens.
        return DalreVoRepository(
            dataSource = provider.dkodein.Instance(TT(com.quanetia.magtapp.DalreVoIxvaRenDataSourceToken()), null),
            application = provider.dkodein.Instance(TT(com.quanetia.magtapp.DalreVoApplicationToken()), null),
        )
    }

    companion object {
        val instance = DalreVoRepositoryProvider()
    }
}
