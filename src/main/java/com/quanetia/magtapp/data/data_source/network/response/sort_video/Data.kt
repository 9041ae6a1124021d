/*
 * Groups a list of short videos under a hashtag string and id.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video

data class Data(
    val hastag: String,
    val id: String,
    val videos: List<VideoShortsItem>
)
