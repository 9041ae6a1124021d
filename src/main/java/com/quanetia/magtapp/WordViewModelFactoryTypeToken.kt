/*
 * Subclassing fixes WordViewModelFactory as a superclass type argument reflection can read.
 */
package com.quanetia.magtapp

import org.kodein.di.TypeReference
import misaLia.WordViewModelFactory

class WordViewModelFactoryTypeToken : TypeReference<WordViewModelFactory>()
