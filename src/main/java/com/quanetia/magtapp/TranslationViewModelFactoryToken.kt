/*
 * Captures TranslationViewModelFactory as a runtime type key for container lookups.
 */
package com.quanetia.magtapp

import app.translation.TranslationViewModelFactory
import org.kodein.di.TypeReference

class TranslationViewModelFactoryToken : TypeReference<TranslationViewModelFactory>()
