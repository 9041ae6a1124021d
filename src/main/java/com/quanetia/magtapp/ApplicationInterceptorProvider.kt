package com.quanetia.magtapp

import android.content.Context
import binding.SingletonScope
import kotlin.jvm.internal.Lambda
import app.network.ApplicationInterceptor
import typetoken.ReflectionFactory

/**
 * Singleton-scoped factory for ApplicationInterceptor, needing only a Context from the container.
 */
internal class ApplicationInterceptorProvider internal constructor() : Lambda<ApplicationInterceptor>(1), (SingletonScope) -> ApplicationInterceptor {
    /**
     * The cast to Context succeeds for an Application binding too, since Application extends
     * Context.
     */
    override fun invoke(singleton: SingletonScope): ApplicationInterceptor {
        return ApplicationInterceptor(
            context = singleton.container().getInstance(ReflectionFactory.typeToken(com.quanetia.magtapp.ApplicationInterceptorContextToken()), null) as Context,
        )
    }

    /**
     * Shared stateless instance reused for every registration of this provider.
     */
    companion object {
        val instance = ApplicationInterceptorProvider()
    }
}
