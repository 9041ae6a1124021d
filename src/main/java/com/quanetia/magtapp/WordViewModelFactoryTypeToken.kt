package com.quanetia.magtapp

import s40.y_2
import misaLia.WordViewModelFactory

/**
 * Subclassing fixes WordViewModelFactory as a superclass type argument that reflection can read.
 */
class WordViewModelFactoryTypeToken : y_2<WordViewModelFactory>()
