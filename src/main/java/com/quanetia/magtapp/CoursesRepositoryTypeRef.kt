package com.quanetia.magtapp

import app.repository.CoursesRepository
import s40.y_2

/**
 * Carries CoursesRepository as its generic argument, for CourseViewModelFactoryProvider.
 */
val CoursesRepositoryTypeRef = object : y_2<CoursesRepository>() {}
