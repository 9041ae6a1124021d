/*
 * Captures LibraryRepository as a runtime type for Kodein instance lookups.
 */
package com.quanetia.magtapp

import library.repository.LibraryRepository
import org.kodein.di.TypeReference

class LibraryRepositoryToken : TypeReference<LibraryRepository>()
