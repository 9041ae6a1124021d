/*
 * Captures VideoPlaylistDataSource as a reified generic type for Kodein lookups.
 */
package com.quanetia.magtapp

import app.video.playlist.VideoPlaylistDataSource
import org.kodein.di.TypeReference

internal class VideoPlaylistDataSourceTypeToken : TypeReference<VideoPlaylistDataSource>()
