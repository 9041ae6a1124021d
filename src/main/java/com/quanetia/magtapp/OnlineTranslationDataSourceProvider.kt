package com.quanetia.magtapp

import app.network.OnlineTranslationDataSource
import s40.c0_2
import v40.j_2

/**
 * Arguments are positional: offline source first, then Application. Each call builds a new
 * instance.
 */
val OnlineTranslationDataSourceProvider = { provider: j_2<*> ->
    run {
        // Looks up the bound instances for the type tokens, with no tag
        OnlineTranslationDataSource(provider.c().a(c0_2.c(TranslationOfflineDataSourceTypeRefForOnlineTranslation()), null), provider.c().a(c0_2.c(ApplicationTypeRefForOnlineTranslation()), null))
    }
}
