package com.quanetia.magtapp

import app.repository.DalreVoRepositoryImpl
import s40.y_2

/**
 * Subclassing fixes DalreVoRepositoryImpl as a superclass type argument that reflection can read.
 */
class DalreVoRepositoryImplTypeToken : y_2<DalreVoRepositoryImpl>()
