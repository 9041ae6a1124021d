/*
 * Each call builds a new WordViewModelFactory around the untagged value bound to
 * WordRepositoryTypeToken in the provider's DKodein.
 */
package com.quanetia.magtapp

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import misaLia.WordViewModelFactory

internal object WordViewModelFactoryProvider : (NoArgBindingKodein<*>) -> WordViewModelFactory {
    override fun invoke(provider: NoArgBindingKodein<*>): WordViewModelFactory =
        WordViewModelFactory(provider.dkodein.Instance(TT(WordRepositoryTypeToken()), null))
}
