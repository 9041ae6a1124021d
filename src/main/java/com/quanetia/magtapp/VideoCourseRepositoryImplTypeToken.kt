/*
 * Captures VideoCourseRepositoryImpl as a superclass type argument that reflection can read at
 * runtime.
 */
package com.quanetia.magtapp

import app.videocourse.repository.VideoCourseRepositoryImpl
import org.kodein.di.TypeReference

val videoCourseRepositoryImplTypeToken = object : TypeReference<VideoCourseRepositoryImpl>() {}
