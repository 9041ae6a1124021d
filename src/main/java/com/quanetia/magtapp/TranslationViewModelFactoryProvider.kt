/*
 * Wraps the container's TranslationRepository in a new TranslationViewModelFactory on every
 * invocation.
 */
package com.quanetia.magtapp

import app.translation.TranslationViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

internal object TranslationViewModelFactoryProvider : (NoArgBindingKodein<*>) -> TranslationViewModelFactory {
    override fun invoke(provider: NoArgBindingKodein<*>): TranslationViewModelFactory {
        // This is a single lookup, and the null argument means no tag is requested.
        return TranslationViewModelFactory(
            provider.dkodein.Instance(TT(TranslationRepositoryTypeToken()), null)
        )
    }
}
