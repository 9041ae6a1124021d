/*
 * Subclassing keeps BookmarkSearchViewModelFactory as a superclass type argument readable at
 * runtime.
 */
package com.quanetia.magtapp

import app.bookmarks.BookmarkSearchViewModelFactory
import org.kodein.di.TypeReference

class BookmarkSearchViewModelFactoryTypeToken : TypeReference<BookmarkSearchViewModelFactory>()
