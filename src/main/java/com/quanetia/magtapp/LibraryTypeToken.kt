package com.quanetia.magtapp

import org.kodein.di.TypeReference
import app.videowatch.WatchVideoCourseHistoryRepository

/**
 * This is a subclass of TypeReference with its type argument fixed to WatchVideoCourseHistoryRepository.
 */
class LibraryTypeToken : TypeReference<WatchVideoCourseHistoryRepository>()
