package com.quanetia.magtapp

import bookshelf.BookshelfRepository
import org.kodein.di.TypeReference

/**
 * Subclassing TypeReference keeps the BookshelfRepository type argument available at runtime as a
 * lookup key.
 */
class BookshelfRepositoryToken : TypeReference<BookshelfRepository>()
