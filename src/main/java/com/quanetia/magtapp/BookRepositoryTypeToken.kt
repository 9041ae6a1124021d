package com.quanetia.magtapp

import app.repository.BookRepository
import s40.y_2

/**
 * Type key whose generic argument BookRepository names the binding looked up.
 */
class BookRepositoryTypeToken : y_2<BookRepository>()
