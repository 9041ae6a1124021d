package com.quanetia.magtapp

import app.dalletec.DalleTecRepositoryImpl
import org.kodein.di.TypeReference

/**
 * Names the DalleTecRepositoryImpl implementation class itself as the generic argument.
 */
val DalleTecRepositoryImplTypeRef = object : TypeReference<DalleTecRepositoryImpl>() {}
