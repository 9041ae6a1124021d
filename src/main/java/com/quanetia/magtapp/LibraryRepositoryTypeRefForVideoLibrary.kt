package com.quanetia.magtapp

import library.repository.LibraryRepository
import s40.y_2

/**
 * Keys the sole lookup made by VideoLibraryViewModelFactoryProvider; it declares no members.
 */
class LibraryRepositoryTypeRefForVideoLibrary : y_2<LibraryRepository>() {
}
