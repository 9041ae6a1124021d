/*
 * Same page shape as the video response, but carries track details instead of hashtag details.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.audio

import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem

data class AudioResponse(
    val data: List<VideoShortsItem>,
    val error: Boolean,
    val message: String,
    val next_page : String? = null,
    val music_info : AudioInfo? = null
)
{
    /**
     * Ignores data; only the error flag decides.
     */
    fun isDataValid(): Boolean = !error
}
