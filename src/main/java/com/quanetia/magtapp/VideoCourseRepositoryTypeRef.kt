/*
 * VideoCourseRepository type token, the first argument that UseCaseBundleProvider resolves.
 */
package com.quanetia.magtapp

import org.kodein.di.TypeReference
import videocourse.repository.VideoCourseRepository

val VideoCourseRepositoryTypeRef = object : TypeReference<VideoCourseRepository>() {}
