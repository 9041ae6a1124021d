package com.quanetia.magtapp

import s40.y_2
import videocourse.VideoCourseService

/**
 * Subclass that keeps VideoCourseService as its type argument at runtime.
 */
class ServiceTypeArg : y_2<VideoCourseService>()
