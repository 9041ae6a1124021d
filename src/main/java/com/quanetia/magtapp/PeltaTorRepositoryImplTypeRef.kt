package com.quanetia.magtapp

import org.kodein.di.TypeReference
import peltator.PeltaTorRepositoryImpl

/**
 * Names the PeltaTorRepositoryImpl implementation class itself as the generic argument.
 */
val PeltaTorRepositoryImplTypeRef = object : TypeReference<PeltaTorRepositoryImpl>() {}
