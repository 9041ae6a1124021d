package com.quanetia.magtapp

import app.data.offline.TranslationOfflineDataSource
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Arguments are positional: TranslationsDao, then Application. Both lookups run again, left to
 * right, on every call.
 */
val TranslationOfflineDataSourceProvider = { provider: NoArgBindingKodein<*> ->
    run {
        // Looks up the bound instances for the type tokens, with no tag
        TranslationOfflineDataSource(provider.dkodein.Instance(TT(TranslationsDaoTypeRefForTranslationOfflineDataSource()), null), provider.dkodein.Instance(TT(ApplicationTypeRefForTranslationOfflineDataSource()), null))
    }
}
