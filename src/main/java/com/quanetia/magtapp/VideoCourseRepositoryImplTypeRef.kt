/*
 * Names the VideoCourseRepositoryImpl implementation class itself as a type token.
 */
package com.quanetia.magtapp

import org.kodein.di.TypeReference
import videocourse.repository.VideoCourseRepositoryImpl

val VideoCourseRepositoryImplTypeRef = object : TypeReference<VideoCourseRepositoryImpl>() {}
