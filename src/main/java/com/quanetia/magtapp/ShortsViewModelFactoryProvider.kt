/*
 * Creates ShortsViewModelFactory from an IxvaRenDataSource and an Application that the container
 * resolves.
 */
package com.quanetia.magtapp

import app.shorts.ShortsViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

internal object ShortsViewModelFactoryProvider : (NoArgBindingKodein<*>) -> ShortsViewModelFactory {
    override fun invoke(provider: NoArgBindingKodein<*>): ShortsViewModelFactory {
        // Order must match the constructor: the data source comes first and the Application
        // second, each with a null tag.
        return ShortsViewModelFactory(
            provider.dkodein.Instance(TT(IxvaRenDataSourceTypeToken()), null),
            provider.dkodein.Instance(TT(ApplicationTypeToken()), null)
        )
    }
}
