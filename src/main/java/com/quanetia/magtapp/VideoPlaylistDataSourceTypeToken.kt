package com.quanetia.magtapp

import app.video.playlist.VideoPlaylistDataSource
import s40.y_2

/**
 * Fixes VideoPlaylistDataSource as the type argument recorded in this supertype.
 */
internal class VideoPlaylistDataSourceTypeToken : y_2<VideoPlaylistDataSource>()
