package com.quanetia.magtapp

import app.language.SelectLanguageViewModelFactory
import org.kodein.di.TypeReference

/**
 * Marker class fixing the TypeReference type argument to SelectLanguageViewModelFactory.
 */
class SelectLanguageViewModelFactoryType : TypeReference<SelectLanguageViewModelFactory>()
