package com.quanetia.magtapp

import s40.y_2
import app.videowatch.WatchVideoCourseHistoryRepository

/**
 * This is a subclass of y_2 with its type argument fixed to WatchVideoCourseHistoryRepository.
 */
class LibraryTypeToken : y_2<WatchVideoCourseHistoryRepository>()
