package com.quanetia.magtapp

import app.repository.DalreVoRepositoryImpl
import org.kodein.di.TypeReference

/**
 * Subclassing fixes DalreVoRepositoryImpl as a superclass type argument that reflection can read.
 */
class DalreVoRepositoryImplTypeToken : TypeReference<DalreVoRepositoryImpl>()
