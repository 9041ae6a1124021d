package com.quanetia.magtapp

import app.videocourse.repository.VideoCourseRepositoryImpl
import s40.y_2

/**
 * Anonymous subclass, so the type argument survives erasure in its superclass signature.
 */
val videoCourseRepositoryImplTypeToken = object : y_2<VideoCourseRepositoryImpl>() {}
