package com.quanetia.magtapp

import s40.c
import v40.j_2
import webview.WebHistoryCallbacks

/**
 * The history DAO comes first and TappService second, matching the WebHistoryCallbacks
 * constructor.
 */
internal object ProviderBundleFactory : (j_2<out Any>) -> WebHistoryCallbacks {
    override fun invoke(provider: j_2<out Any>): WebHistoryCallbacks =
        WebHistoryCallbacks(
            provider.c().a(c(MagHistoryDaoTypeToken()), null),
            provider.c().a(c(StatusTypeToken()), null)
        )
}
