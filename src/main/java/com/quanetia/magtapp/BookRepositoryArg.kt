/*
 * Subclassing TypeReference keeps BookRepository readable at runtime despite generic erasure.
 */
package com.quanetia.magtapp

import app.repository.BookRepository
import org.kodein.di.TypeReference

class BookRepositoryArg : TypeReference<BookRepository>()
