/*
 * Produces a CheckPurchaseUseCase for a Kodein binding, supplying the container's untagged
 * TappService as its sole constructor argument.
 */
package com.quanetia.magtapp

import kotlin.jvm.internal.Lambda
import app.network.TappService
import org.kodein.di.TT
import org.kodein.di.TypeReference
import app.usecase.CheckPurchaseUseCase
import org.kodein.di.bindings.NoArgBindingKodein

object ProviderWrapperFactory : Lambda<CheckPurchaseUseCase>(1),
    (NoArgBindingKodein<*>) -> CheckPurchaseUseCase {
    /**
     * Captures TappService so that TT can form the type token at runtime.
     */
    class WrapperArg : TypeReference<TappService>()

    /**
     * The parameter is NoArgBindingKodein, unlike the factories here that take NoArgSimpleBindingKodein.
     */
    override fun invoke(p: NoArgBindingKodein<*>): CheckPurchaseUseCase {
        /**
         * Each call builds a new CheckPurchaseUseCase around the resolved service.
         */
        return CheckPurchaseUseCase(
            p.dkodein.Instance(
                TT(
                    WrapperArg()),
                null))
    }
}
