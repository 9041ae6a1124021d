package com.quanetia.magtapp

import typetoken.TypeToken2
import wordsource.WordSourceFactoryProvider

/**
 * Subclass keeps WordSourceFactoryProvider as a runtime type argument for container lookups.
 */
class WordSourceFactoryProviderToken : TypeToken2<WordSourceFactoryProvider>()
