package com.quanetia.magtapp

import app.repository.LanvaRaRepository
import s40.y_2

/**
 * Subclassing fixes LanvaRaRepository as a superclass type argument that reflection can read.
 */
class LanvaRaRepositoryTypeToken : y_2<LanvaRaRepository>()
