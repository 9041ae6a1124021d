package com.quanetia.magtapp

import app.repository.WordRepository
import s40.y_2

/**
 * Type key whose generic argument WordRepository names the binding looked up.
 */
class WordRepositoryTypeToken : y_2<WordRepository>()
