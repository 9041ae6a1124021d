/*
 * Captures the aliased ShortsOnlineDataSource as a runtime type for Kodein lookups.
 */
package com.quanetia.magtapp

import app.network.ShortsOnlineDataSource as VideoCourseDataSource
import org.kodein.di.TypeReference

class VideoCourseDataSourceToken : TypeReference<VideoCourseDataSource>()
