/*
 * Builds an AuthViewModelFactory for Kodein from two dependencies it resolves from the container.
 */
package com.quanetia.magtapp

import auth.AuthViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

// Provider binding: builds a new factory on each request.
internal object AuthViewModelFactoryProvider : (NoArgBindingKodein<*>) -> AuthViewModelFactory {
    /**
     * A null tag selects the untagged binding, and the arguments resolve in order: the user
     * repository first, then the device details.
     */
    override fun invoke(scope: NoArgBindingKodein<*>): AuthViewModelFactory =
        AuthViewModelFactory(
            scope.dkodein.Instance(TT(UserRepositoryTypeRef), null),
            scope.dkodein.Instance(TT(DeviceDetailProviderTypeRef), null)
        )
}
