package com.quanetia.magtapp

import app.bookmarks.BookmarkSearchViewModelFactory
import s40.y_2

/**
 * Subclassing fixes BookmarkSearchViewModelFactory as a superclass type argument that reflection
 * can read.
 */
class BookmarkSearchViewModelFactoryTypeToken : y_2<BookmarkSearchViewModelFactory>()
