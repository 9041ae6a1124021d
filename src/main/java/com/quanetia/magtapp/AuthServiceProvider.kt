/*
 * Kodein binding function that builds an AuthService through its createAuthService factory,
 * passing it a ChainInterceptor and a GenericDataProvider from the container.
 */
package com.quanetia.magtapp

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import kotlin.jvm.internal.Lambda
import app.network.AuthService
import org.kodein.di.TT

internal class AuthServiceProvider internal constructor() : Lambda<AuthService>(1), (NoArgSimpleBindingKodein<*>) -> AuthService {
    /**
     * Both dependencies are resolved before createAuthService runs, so a failed lookup skips
     * creation.
     */
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): AuthService {
        // Named arguments are evaluated in the order written, so the ChainInterceptor lookup runs
        // first and a failure there is raised before the GenericDataProvider binding is tried.
        return AuthService.createAuthService(
            connectivityInterceptor = singleton.dkodein.Instance(TT(com.quanetia.magtapp.ChainInterceptorToken()), null),
            dataProvider = singleton.dkodein.Instance(TT(com.quanetia.magtapp.GenericDataProviderToken()), null),
        )
    }

    companion object {
        val instance = AuthServiceProvider()
    }
}
