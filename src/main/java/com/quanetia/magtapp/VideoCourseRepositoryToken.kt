package com.quanetia.magtapp

import typetoken.TypeToken2
import app.videocourse.repository.VideoCourseRepository

/**
 * Keys the VideoCourseRepository type for container lookups.
 */
class VideoCourseRepositoryToken : TypeToken2<VideoCourseRepository>()
