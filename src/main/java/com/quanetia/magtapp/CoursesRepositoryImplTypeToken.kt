package com.quanetia.magtapp

import app.repository.CoursesRepositoryImpl
import s40.y_2

/**
 * Subclassing fixes CoursesRepositoryImpl as a superclass type argument that reflection can read.
 */
class CoursesRepositoryImplTypeToken : y_2<CoursesRepositoryImpl>()
