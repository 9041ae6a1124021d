/*
 * Captures MeaningViewModelFactory as a superclass type argument that is readable at runtime.
 */
package com.quanetia.magtapp

import org.kodein.di.TypeReference
import ui.word.meaning.MeaningViewModelFactory

val meaningViewModelFactoryTypeToken = object : TypeReference<MeaningViewModelFactory>() {}
