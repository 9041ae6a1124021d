package com.quanetia.magtapp

import app.settings.DashboardViewModelFactory
import s40.c0_2
import uv.l_2
import v40.j_2

/**
 * Builds a DashboardViewModelFactory from a user repository, a device provider and MagTappDb.
 */
internal object TripleDependencyBinding : l_2<j_2<*>, DashboardViewModelFactory> {
    override fun invoke(provider: j_2<*>): DashboardViewModelFactory {
        // The repository argument is fetched by the UserRepository interface, not
        // UserRepositoryImpl.
        return DashboardViewModelFactory(
            repository = provider.c().a(
                c0_2.c(com.quanetia.magtapp.UserRepositoryType()), null
            ),
            deviceDetailProvider = provider.c().a(
                c0_2.c(com.quanetia.magtapp.DeviceDetailProviderType()), null
            ),
            magTappDb = provider.c().a(
                c0_2.c(com.quanetia.magtapp.TripleDependencyMagTappDbType()), null
            )
        )
    }
}
