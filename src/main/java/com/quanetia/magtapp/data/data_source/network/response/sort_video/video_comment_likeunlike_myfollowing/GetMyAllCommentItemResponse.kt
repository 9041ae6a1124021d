/*
 * Carries one Gson-parsed page of the user's comment items, with an error flag, a message and a
 * nullable next page.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.video_comment_likeunlike_myfollowing

import com.google.gson.annotations.SerializedName

data class GetMyAllCommentItemResponse(
    @SerializedName("error")
    var error: Boolean = true,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("data")
    val data: List<MyAllCommentItem>? = null,
    @SerializedName("next_page")
    var next_page: Int?
) {
    /**
     * Fails when the error flag is set or the list is null; a zero-length list still passes.
     */
    fun isDataValid(): Boolean = !error && (data != null)
}
