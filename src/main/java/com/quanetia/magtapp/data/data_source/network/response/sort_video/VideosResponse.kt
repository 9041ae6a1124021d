/*
 * Wraps a page of short-video items with an error flag, a message, and optional next-page and
 * hashtag details.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video

import com.quanetia.magtapp.data.data_source.network.response.sort_video.hashtag_home.Data

data class VideosResponse(
    val data: List<VideoShortsItem>,
    val error: Boolean,
    val message: String,
    val next_page : String? = null,
    val hashtag_info : Data? = null
)
{
    /**
     * Checks only the error flag, so an empty data list still counts as valid.
     */
    fun isDataValid(): Boolean = !error

}
