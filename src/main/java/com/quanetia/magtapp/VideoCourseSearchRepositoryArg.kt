package com.quanetia.magtapp

import s40.y_2
import search.repository.VideoCourseSearchRepository

/**
 * Subclass that keeps VideoCourseSearchRepository as its type argument at runtime.
 */
class VideoCourseSearchRepositoryArg : y_2<VideoCourseSearchRepository>()
