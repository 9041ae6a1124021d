package com.quanetia.magtapp

import bookmarkdata.BookmarkRepository
import s40.y_2

/**
 * Subclassing fixes BookmarkRepository as a superclass type argument that reflection can read.
 */
class BookmarkRepositoryTypeToken : y_2<BookmarkRepository>()
