package com.quanetia.magtapp.ui.dashboard.mag_docs

import lanvalix.DalreVoViewModelFactory
import org.kodein.di.TypeReference

/**
 * Subclassing keeps DalreVoViewModelFactory as the superclass type argument, readable at runtime.
 */
class DocumentTypeAdapter : TypeReference<DalreVoViewModelFactory>()
