package com.quanetia.magtapp

import app.repository.LanvaRaRepository
import s40.y_2

/**
 * Type key whose generic argument LanvaRaRepository names the binding looked up.
 */
class LanvaRaRepositoryTypeToken : y_2<LanvaRaRepository>()
