package com.quanetia.magtapp

import auth.AuthViewModelFactory
import s40.c0_2
import v40.j_2

// Provider binding: builds a new factory on each request.
internal object AuthViewModelFactoryProvider : (j_2<out Any>) -> AuthViewModelFactory {
    /**
     * Passes UserRepository, then DeviceDetailProvider, and looks both up again on each invoke.
     */
    override fun invoke(scope: j_2<out Any>): AuthViewModelFactory =
        AuthViewModelFactory(
            scope.c().a(c0_2.c(UserRepositoryTypeRef), null),
            scope.c().a(c0_2.c(DeviceDetailProviderTypeRef), null)
        )
}
