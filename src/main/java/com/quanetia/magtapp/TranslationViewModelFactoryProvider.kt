package com.quanetia.magtapp

import app.translation.TranslationViewModelFactory
import s40.c0_2
import v40.j_2

/**
 * Builds TranslationViewModelFactory with its single dependency, the TranslationRepository
 * resolved from the container.
 */
internal object TranslationViewModelFactoryProvider : (j_2<out Any>) -> TranslationViewModelFactory {
    override fun invoke(provider: j_2<out Any>): TranslationViewModelFactory {
        return TranslationViewModelFactory(
            provider.c().a(c0_2.c(TranslationRepositoryTypeToken()), null)
        )
    }
}
