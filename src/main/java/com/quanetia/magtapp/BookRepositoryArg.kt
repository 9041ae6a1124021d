package com.quanetia.magtapp

import books.BookRepository
import s40.y_2

/**
 * Subclass that keeps BookRepository as its type argument at runtime.
 */
class BookRepositoryArg : y_2<BookRepository>()
