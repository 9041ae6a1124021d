package com.quanetia.magtapp

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import videolibrary.VideoLibraryViewModelFactory

/**
 * Each call resolves the LibraryRepository afresh and wraps it in a new factory.
 */
val VideoLibraryViewModelFactoryProvider = { provider: NoArgBindingKodein<*> ->
    run {
        // Looks up the bound instance for the type token, with no tag
        VideoLibraryViewModelFactory(provider.dkodein.Instance(TT(LibraryRepositoryTypeRefForVideoLibrary()), null))
    }
}
