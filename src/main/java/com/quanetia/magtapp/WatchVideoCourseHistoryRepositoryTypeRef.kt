/*
 * WatchVideoCourseHistoryRepository type token, the third argument that UseCaseBundleProvider
 * resolves.
 */
package com.quanetia.magtapp

import org.kodein.di.TypeReference
import app.videowatch.WatchVideoCourseHistoryRepository

val WatchVideoCourseHistoryRepositoryTypeRef = object : TypeReference<WatchVideoCourseHistoryRepository>() {}
