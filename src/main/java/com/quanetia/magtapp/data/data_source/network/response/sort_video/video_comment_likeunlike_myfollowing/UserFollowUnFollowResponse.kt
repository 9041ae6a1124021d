/*
 * Holds the reply to a follow or unfollow call: an error flag, a message and a plain string
 * payload.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.video_comment_likeunlike_myfollowing

import com.google.gson.annotations.SerializedName

data class UserFollowUnFollowResponse(
    @SerializedName("error")
    var error: Boolean = true,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("data")
    var data: String = ""
) {
    /**
     * Only the error flag is checked, so an empty data string does not fail.
     */
    fun isDataValid(): Boolean = !error
}
