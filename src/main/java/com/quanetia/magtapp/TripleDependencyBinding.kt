/*
 * Builds a DashboardViewModelFactory from a UserRepository, a DeviceDetailProvider and the
 * MagTappDb, each resolved by type with no tag.
 */
package com.quanetia.magtapp

import app.settings.DashboardViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

internal object TripleDependencyBinding : Function1<NoArgBindingKodein<*>, DashboardViewModelFactory> {
    override fun invoke(provider: NoArgBindingKodein<*>): DashboardViewModelFactory {
        // userRepository is looked up under the UserRepository interface type rather than
        // UserRepositoryImpl, so it receives whatever is registered for the interface.
        return DashboardViewModelFactory(
            userRepository = provider.dkodein.Instance(
                TT(com.quanetia.magtapp.UserRepositoryType()), null
            ),
            deviceDetailProvider = provider.dkodein.Instance(
                TT(com.quanetia.magtapp.DeviceDetailProviderType()), null
            ),
            magTappDb = provider.dkodein.Instance(
                TT(com.quanetia.magtapp.TripleDependencyMagTappDbType()), null
            )
        )
    }
}
