/*
 * Captures the same CoursesRepositoryImpl type as CoursesRepositoryImplTypeToken, through its
 * superclass argument.
 */
package com.quanetia.magtapp

import app.repository.CoursesRepositoryImpl
import org.kodein.di.TypeReference

class CoursesRepositoryImplTypeToken2 : TypeReference<CoursesRepositoryImpl>()
