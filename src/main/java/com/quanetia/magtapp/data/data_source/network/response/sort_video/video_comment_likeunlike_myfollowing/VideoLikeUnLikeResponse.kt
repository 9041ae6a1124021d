/*
 * Holds the reply to a video like or unlike call: an error flag, a message and a string payload.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.video_comment_likeunlike_myfollowing

import com.google.gson.annotations.SerializedName

data class VideoLikeUnLikeResponse(
    @SerializedName("error")
    var error: Boolean = true,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("data")
    var data: String = "",
) {
    /**
     * Depends on the error flag alone, so data may be empty and still pass.
     */
    fun isDataValid(): Boolean = !error
}
