package com.quanetia.magtapp

import s40.y_2
import videocourse.repository.VideoCourseRepositoryImpl

/**
 * Names the implementation class, kept apart from VideoCourseRepositoryTypeRef, which names the
 * interface.
 */
val VideoCourseRepositoryImplTypeRef = object : y_2<VideoCourseRepositoryImpl>() {}
