package com.quanetia.magtapp

import library.repository.LibraryRepository
import org.kodein.di.TypeReference

/**
 * Keys the LibraryRepository lookup in VideoLibraryViewModelFactoryProvider; it declares nothing.
 */
class LibraryRepositoryTypeRefForVideoLibrary : TypeReference<LibraryRepository>() {
}
