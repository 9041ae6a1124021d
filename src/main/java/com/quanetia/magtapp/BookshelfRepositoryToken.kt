package com.quanetia.magtapp

import bookshelf.BookshelfRepository
import typetoken.TypeToken2

/**
 * Subclassing TypeToken2 keeps the BookshelfRepository type argument available at runtime as a
 * lookup key.
 */
class BookshelfRepositoryToken : TypeToken2<BookshelfRepository>()
