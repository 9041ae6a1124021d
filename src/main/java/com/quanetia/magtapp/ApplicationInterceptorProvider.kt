/*
 * Kodein binding function that builds an ApplicationInterceptor from the untagged Context in the
 * container, exposed through one shared instance.
 */
package com.quanetia.magtapp

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import kotlin.jvm.internal.Lambda
import app.network.ApplicationInterceptor
import org.kodein.di.TT

/**
 * The arity of 1 passed to Lambda matches invoke's single receiver argument, so the object is a
 * one-parameter Kotlin function.
 */
internal class ApplicationInterceptorProvider internal constructor() : Lambda<ApplicationInterceptor>(1), (NoArgSimpleBindingKodein<*>) -> ApplicationInterceptor {
    /**
     * The Context looked up may be an Application binding too, since Application extends
     * Context.
     */
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): ApplicationInterceptor {
        return ApplicationInterceptor(
            context = singleton.dkodein.Instance(TT(com.quanetia.magtapp.ApplicationInterceptorContextToken()), null),
        )
    }

    companion object {
        /**
         * This stateless function object is shared, so registering the binding creates no new
         * lambda.
         */
        val instance = ApplicationInterceptorProvider()
    }
}
