package com.quanetia.magtapp

import s40.y_2
import search.repository.VideoCourseSearchSource

/**
 * Fixes VideoCourseSearchSource as the type argument recorded in this supertype.
 */
internal class VideoCourseSearchSourceTypeToken : y_2<VideoCourseSearchSource>()
