/*
 * Holds one video's URL, title, description, poster and total views, with the view total kept as a
 * String.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video

data class VideoMagShortsItems(
    val videoURL: String,
    val videoTitle: String,
    val videoDesc: String,
    val videoPoster: String,
    val videoTotalViews: String
)
