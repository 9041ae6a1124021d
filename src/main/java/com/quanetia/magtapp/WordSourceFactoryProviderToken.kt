/*
 * Captures WordSourceFactoryProvider as a runtime type key for container lookups.
 */
package com.quanetia.magtapp

import org.kodein.di.TypeReference
import app.data.factory.WordSourceFactoryProvider

class WordSourceFactoryProviderToken : TypeReference<WordSourceFactoryProvider>()
