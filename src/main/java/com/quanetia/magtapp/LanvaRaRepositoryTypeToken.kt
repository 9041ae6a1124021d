package com.quanetia.magtapp

import app.repository.LanvaRaRepository
import org.kodein.di.TypeReference

/**
 * Type key whose generic argument LanvaRaRepository names the binding looked up.
 */
class LanvaRaRepositoryTypeToken : TypeReference<LanvaRaRepository>()
