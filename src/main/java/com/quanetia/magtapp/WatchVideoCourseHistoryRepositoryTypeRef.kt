package com.quanetia.magtapp

import s40.y_2
import app.videowatch.WatchVideoCourseHistoryRepository

/**
 * Carries WatchVideoCourseHistoryRepository, for the factory's third constructor argument.
 */
val WatchVideoCourseHistoryRepositoryTypeRef = object : y_2<WatchVideoCourseHistoryRepository>() {}
