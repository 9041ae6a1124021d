package com.quanetia.magtapp

import app.shorts.ShortsViewModelFactory
import s40.c0_2
import v40.j_2

/**
 * Builds a ShortsViewModelFactory; argument order must match the constructor: data source first,
 * Application second.
 */
internal object ShortsViewModelFactoryProvider : (j_2<out Any>) -> ShortsViewModelFactory {
    override fun invoke(provider: j_2<out Any>): ShortsViewModelFactory {
        return ShortsViewModelFactory(
            provider.c().a(c0_2.c(IxvaRenDataSourceTypeToken()), null),
            provider.c().a(c0_2.c(ApplicationTypeToken()), null)
        )
    }
}
