/*
 * Carries one page of comments with an error flag, a message and an optional next_page value.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.video_comment

import com.google.gson.annotations.SerializedName

data class VideoCommentResponse(
    val error: Boolean = true,
    val message: String,
    val data: List<ShortVideoCommentItem>,
    @SerializedName("next_page")
    val nextPage: String? = null
) {
    /**
     * Valid only when error is false; error defaults to true if not passed in.
     */
    fun isDataValid(): Boolean {
        return !error
    }
}
