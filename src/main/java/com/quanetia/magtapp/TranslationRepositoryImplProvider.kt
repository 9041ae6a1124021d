package com.quanetia.magtapp

import app.repository.TranslationRepositoryImpl
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Three lookups run per call, left to right in argument order: online source, offline source, then
 * Context.
 */
val TranslationRepositoryImplProvider = { provider: NoArgBindingKodein<*> ->
    run {
        // Looks up the bound instances for the type tokens, with no tag
        TranslationRepositoryImpl(provider.dkodein.Instance(TT(OnlineTranslationDataSourceTypeRefForTranslationRepository()), null), provider.dkodein.Instance(TT(TranslationOfflineDataSourceTypeRefForTranslationRepository()), null), provider.dkodein.Instance(TT(ContextTypeRefForTranslationRepository()), null))
    }
}
