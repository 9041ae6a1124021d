package com.quanetia.magtapp

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import app.webview.callbacks.HomeViewModelFactory

/**
 * The history DAO comes first and TappService second, matching the HomeViewModelFactory
 * constructor.
 */
internal object ProviderBundleFactory : (NoArgBindingKodein<*>) -> HomeViewModelFactory {
    override fun invoke(provider: NoArgBindingKodein<*>): HomeViewModelFactory =
        HomeViewModelFactory(
            provider.dkodein.Instance(TT(MagHistoryDaoTypeToken()), null),
            provider.dkodein.Instance(TT(StatusTypeToken()), null)
        )
}
