package com.quanetia.magtapp

import app.repository.DalreVoRepositoryImpl2
import org.kodein.di.TypeReference

/**
 * Subclassing fixes DalreVoRepositoryImpl2 as a superclass type argument that reflection can read.
 */
class DalreVoRepositoryImplTypeToken : TypeReference<DalreVoRepositoryImpl2>()
