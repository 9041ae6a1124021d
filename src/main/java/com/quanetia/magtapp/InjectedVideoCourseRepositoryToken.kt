package com.quanetia.magtapp

import typetoken.TypeToken2
import app.videocourse.repository.VideoCourseRepository

/**
 * Second key for VideoCourseRepository, separate from VideoCourseRepositoryToken.
 */
class InjectedVideoCourseRepositoryToken : TypeToken2<VideoCourseRepository>()
