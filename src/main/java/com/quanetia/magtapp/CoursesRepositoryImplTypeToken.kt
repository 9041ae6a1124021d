/*
 * Captures CoursesRepositoryImpl as a runtime-readable superclass type argument for Kodein
 * lookups.
 */
package com.quanetia.magtapp

import app.repository.CoursesRepositoryImpl
import org.kodein.di.TypeReference

class CoursesRepositoryImplTypeToken : TypeReference<CoursesRepositoryImpl>()
