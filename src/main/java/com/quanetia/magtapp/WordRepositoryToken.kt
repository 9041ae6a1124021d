package com.quanetia.magtapp

import typetoken.TypeToken2
import word.WordRepository

/**
 * Subclass keeps WordRepository as a runtime type argument for container lookups.
 */
class WordRepositoryToken : TypeToken2<WordRepository>()
