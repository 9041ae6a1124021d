package com.quanetia.magtapp

import org.kodein.di.TT
import saveddocument.SavedDocumentRepository
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Each call resolves the DAO again and wraps it in a new SavedDocumentRepository.
 */
val SavedDocumentRepositoryProvider = { provider: NoArgBindingKodein<*> ->
    run {
        // Looks up the bound instance for the type token, with no tag
        SavedDocumentRepository(provider.dkodein.Instance(TT(SavedDocumentDaoTypeRefForSavedDocumentRepository()), null))
    }
}
