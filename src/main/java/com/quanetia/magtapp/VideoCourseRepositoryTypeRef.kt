package com.quanetia.magtapp

import s40.y_2
import videocourse.repository.VideoCourseRepository

/**
 * Names the interface; VideoCourseRepositoryImplTypeRef names the implementation class separately.
 */
val VideoCourseRepositoryTypeRef = object : y_2<VideoCourseRepository>() {}
