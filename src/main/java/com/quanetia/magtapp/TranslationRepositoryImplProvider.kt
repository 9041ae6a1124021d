package com.quanetia.magtapp

import app.repository.TranslationRepositoryImpl
import s40.c0_2
import v40.j_2

/**
 * Three lookups run per call, left to right in argument order: online source, offline source, then
 * Context.
 */
val TranslationRepositoryImplProvider = { provider: j_2<*> ->
    run {
        // Looks up the bound instances for the type tokens, with no tag
        TranslationRepositoryImpl(provider.c().a(c0_2.c(OnlineTranslationDataSourceTypeRefForTranslationRepository()), null), provider.c().a(c0_2.c(TranslationOfflineDataSourceTypeRefForTranslationRepository()), null), provider.c().a(c0_2.c(ContextTypeRefForTranslationRepository()), null))
    }
}
