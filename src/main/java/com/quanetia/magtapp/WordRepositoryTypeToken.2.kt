package com.quanetia.magtapp

import app.repository.WordRepository
import s40.y_2

/**
 * Subclassing fixes WordRepository as a superclass type argument that reflection can read.
 */
class WordRepositoryTypeToken : y_2<WordRepository>()
