package com.quanetia.magtapp

import kotlin.jvm.internal.Lambda
import app.network.TappService
import s40.c0_2
import s40.y_2
import usecase.CheckPurchaseUseCase
import v40.j_2

/**
 * Builds a CheckPurchaseUseCase from a single TappService lookup.
 */
object ProviderWrapperFactory : Lambda<CheckPurchaseUseCase>(1),
    (j_2<out Any>) -> CheckPurchaseUseCase {
    class WrapperArg : y_2<TappService>()

    /**
     * The parameter is j_2, unlike the factories here that take m_2.
     */
    override fun invoke(p: j_2<out Any>): CheckPurchaseUseCase {
        return CheckPurchaseUseCase(
            p.c().a(
                c0_2.c(
                    WrapperArg()),
                null))
    }
}
