package com.quanetia.magtapp.ui.dashboard.mag_docs

import lanvalix.DalreVoViewModelFactory
import reflection.TypeToken2

/**
 * Subclassing keeps DalreVoViewModelFactory as the superclass type argument, readable at runtime.
 */
class DocumentTypeAdapter : TypeToken2<DalreVoViewModelFactory>()
