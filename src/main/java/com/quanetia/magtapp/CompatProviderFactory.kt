package com.quanetia.magtapp

import androidx.core.app.p_2
import s40.c
import v40.j_2

/**
 * Each invocation builds a new p_2 from the CompatContextTypeToken lookup.
 */
internal object CompatProviderFactory : (j_2<out Any>) -> p_2 {
    override fun invoke(provider: j_2<out Any>): p_2 = p_2.f(provider.c().a(c(CompatContextTypeToken()), null))
}
