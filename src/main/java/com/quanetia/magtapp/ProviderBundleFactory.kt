package com.quanetia.magtapp

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import webview.WebHistoryCallbacks

/**
 * The history DAO comes first and TappService second, matching the WebHistoryCallbacks
 * constructor.
 */
internal object ProviderBundleFactory : (NoArgBindingKodein<*>) -> WebHistoryCallbacks {
    override fun invoke(provider: NoArgBindingKodein<*>): WebHistoryCallbacks =
        WebHistoryCallbacks(
            provider.dkodein.Instance(TT(MagHistoryDaoTypeToken()), null),
            provider.dkodein.Instance(TT(StatusTypeToken()), null)
        )
}
