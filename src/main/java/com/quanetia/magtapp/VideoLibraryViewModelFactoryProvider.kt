package com.quanetia.magtapp

import s40.c0_2
import v40.j_2
import videolibrary.VideoLibraryViewModelFactory

/**
 * Each call resolves the LibraryRepository afresh and wraps it in a new factory.
 */
val VideoLibraryViewModelFactoryProvider = { provider: j_2<*> ->
    run {
        // Looks up the bound instance for the type token, with no tag
        VideoLibraryViewModelFactory(provider.c().a(c0_2.c(LibraryRepositoryTypeRefForVideoLibrary()), null))
    }
}
