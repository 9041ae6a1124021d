package com.quanetia.magtapp

import s40.c0_2
import saveddocument.SavedDocumentRepository
import v40.j_2

/**
 * Each call resolves the DAO again and wraps it in a new SavedDocumentRepository.
 */
val SavedDocumentRepositoryProvider = { provider: j_2<*> ->
    run {
        // Looks up the bound instance for the type token, with no tag
        SavedDocumentRepository(provider.c().a(c0_2.c(SavedDocumentDaoTypeRefForSavedDocumentRepository()), null))
    }
}
