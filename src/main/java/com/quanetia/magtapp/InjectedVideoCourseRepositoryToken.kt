/*
 * Captures the VideoCourseRepository interface, the same type argument as
 * VideoCourseRepositoryToken.
 */
package com.quanetia.magtapp

import org.kodein.di.TypeReference
import app.videocourse.repository.VideoCourseRepository

class InjectedVideoCourseRepositoryToken : TypeReference<VideoCourseRepository>()
