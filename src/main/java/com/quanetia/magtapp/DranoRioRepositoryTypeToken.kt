/*
 * Captures DranoRioRepository as a superclass type argument that reflection can read.
 */
package com.quanetia.magtapp

import app.repository.DranoRioRepository
import org.kodein.di.TypeReference

val dranoRioRepositoryTypeToken = object : TypeReference<DranoRioRepository>() {}
