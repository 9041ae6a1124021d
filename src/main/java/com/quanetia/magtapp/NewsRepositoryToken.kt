/*
 * Captures NewsRepository as a runtime type for Kodein instance lookups.
 */
package com.quanetia.magtapp

import app.repository.NewsRepository
import org.kodein.di.TypeReference

class NewsRepositoryToken : TypeReference<NewsRepository>()
