package com.quanetia.magtapp

import app.data.offline.TranslationOfflineDataSource
import s40.c0_2
import v40.j_2

/**
 * Arguments are positional: TranslationsDao, then Application. Both lookups run again, left to
 * right, on every call.
 */
val TranslationOfflineDataSourceProvider = { provider: j_2<*> ->
    run {
        // Looks up the bound instances for the type tokens, with no tag
        TranslationOfflineDataSource(provider.c().a(c0_2.c(TranslationsDaoTypeRefForTranslationOfflineDataSource()), null), provider.c().a(c0_2.c(ApplicationTypeRefForTranslationOfflineDataSource()), null))
    }
}
