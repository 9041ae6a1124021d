package com.quanetia.magtapp

import app.dalletec.DalleTecRepository
import org.kodein.di.TypeReference

/**
 * Type key whose generic argument DalleTecRepository names the binding looked up.
 */
class DalleTecRepositoryTypeToken : TypeReference<DalleTecRepository>()
