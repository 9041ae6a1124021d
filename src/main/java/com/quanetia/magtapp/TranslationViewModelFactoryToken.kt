package com.quanetia.magtapp

import app.translation.TranslationViewModelFactory
import typetoken.TypeToken2

/**
 * Subclass keeps TranslationViewModelFactory as a runtime type argument for container lookups.
 */
class TranslationViewModelFactoryToken : TypeToken2<TranslationViewModelFactory>()
