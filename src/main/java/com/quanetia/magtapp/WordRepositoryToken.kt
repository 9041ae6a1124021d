/*
 * Captures WordRepository as a runtime type key for container lookups.
 */
package com.quanetia.magtapp

import org.kodein.di.TypeReference
import app.repository.WordRepository

class WordRepositoryToken : TypeReference<WordRepository>()
