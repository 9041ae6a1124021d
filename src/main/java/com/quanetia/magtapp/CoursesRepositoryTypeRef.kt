/*
 * CoursesRepository type token, which CourseViewModelFactoryProvider resolves its argument
 * through.
 */
package com.quanetia.magtapp

import app.repository.CoursesRepository
import org.kodein.di.TypeReference

val CoursesRepositoryTypeRef = object : TypeReference<CoursesRepository>() {}
