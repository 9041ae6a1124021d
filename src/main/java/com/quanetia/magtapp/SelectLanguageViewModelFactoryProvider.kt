/*
 * A Kodein provider function that builds the language screen's view-model factory.
 */
package com.quanetia.magtapp

import app.language.SelectLanguageViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Provider binding for the language selection screen: a new factory on each request, over the
 * WordObjectDao binding.
 */
internal object SelectLanguageViewModelFactoryProvider : (NoArgBindingKodein<*>) -> SelectLanguageViewModelFactory {
    /**
     * WordObjectDao is looked up with no tag on every call and passed as the factory's only
     * argument.
     */
    override fun invoke(provider: NoArgBindingKodein<*>): SelectLanguageViewModelFactory =
        SelectLanguageViewModelFactory(provider.dkodein.Instance(TT(WordObjectDaoTypeToken()), null))
}
