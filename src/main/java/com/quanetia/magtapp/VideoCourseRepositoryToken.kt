/*
 * Captures the VideoCourseRepository interface as a runtime type key for lookups.
 */
package com.quanetia.magtapp

import org.kodein.di.TypeReference
import app.videocourse.repository.VideoCourseRepository

class VideoCourseRepositoryToken : TypeReference<VideoCourseRepository>()
