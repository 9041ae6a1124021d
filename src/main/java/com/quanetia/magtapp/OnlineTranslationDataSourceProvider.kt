package com.quanetia.magtapp

import app.network.OnlineTranslationDataSource
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Arguments are positional: offline source first, then Application. Each call builds a new
 * instance.
 */
val OnlineTranslationDataSourceProvider = { provider: NoArgBindingKodein<*> ->
    run {
        // Looks up the bound instances for the type tokens, with no tag
        OnlineTranslationDataSource(provider.dkodein.Instance(TT(TranslationOfflineDataSourceTypeRefForOnlineTranslation()), null), provider.dkodein.Instance(TT(ApplicationTypeRefForOnlineTranslation()), null))
    }
}
