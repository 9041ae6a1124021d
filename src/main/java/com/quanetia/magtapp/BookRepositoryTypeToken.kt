/*
 * Kodein type key; DalreVoViewModelFactoryProvider resolves BookRepository through it.
 */
package com.quanetia.magtapp

import app.repository.BookRepository
import org.kodein.di.TypeReference

class BookRepositoryTypeToken : TypeReference<BookRepository>()
