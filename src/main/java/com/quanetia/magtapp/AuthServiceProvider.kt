package com.quanetia.magtapp

import binding.SingletonScope
import kotlin.jvm.internal.Lambda
import app.network.AuthService
import app.network.ChainInterceptor
import app.ixnora.GenericDataProvider
import typetoken.ReflectionFactory

/**
 * Singleton-scoped; AuthService is built through its factory rather than a constructor.
 */
internal class AuthServiceProvider internal constructor() : Lambda<AuthService>(1), (SingletonScope) -> AuthService {
    /**
     * Both dependencies are resolved before factory.create runs, so a failed lookup skips
     * creation.
     */
    override fun invoke(singleton: SingletonScope): AuthService {
        return AuthService.factory.create(
            chainInterceptor = singleton.container().getInstance(ReflectionFactory.typeToken(com.quanetia.magtapp.ChainInterceptorToken()), null) as ChainInterceptor,
            genericDataProvider = singleton.container().getInstance(ReflectionFactory.typeToken(com.quanetia.magtapp.GenericDataProviderToken()), null) as GenericDataProvider,
        )
    }

    /**
     * Shared stateless provider instance.
     */
    companion object {
        val instance = AuthServiceProvider()
    }
}
