/*
 * Subclassing fixes BookmarkRepository as a superclass type argument reflection can read.
 */
package com.quanetia.magtapp

import bookmarkdata.BookmarkRepository
import org.kodein.di.TypeReference

class BookmarkRepositoryTypeToken : TypeReference<BookmarkRepository>()
