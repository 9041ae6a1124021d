package com.quanetia.magtapp

import app.repository.CoursesRepositoryImpl
import s40.y_2

/**
 * This is a second CoursesRepositoryImpl token, the same type as the first.
 */
class CoursesRepositoryImplTypeToken2 : y_2<CoursesRepositoryImpl>()
