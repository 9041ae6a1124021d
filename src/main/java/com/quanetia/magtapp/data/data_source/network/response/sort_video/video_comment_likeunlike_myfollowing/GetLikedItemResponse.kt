/*
 * Carries one Gson-parsed page of liked items, with an error flag, a message and a next page
 * number that may be null.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.video_comment_likeunlike_myfollowing

import com.google.gson.annotations.SerializedName

data class GetLikedItemResponse(
    @SerializedName("error")
    var error: Boolean = true,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("data")
    val data: List<LikedItem>? = null,
    @SerializedName("next_page")
    var next_page: Int?
) {
    /**
     * Passes only when error is false and data is non-null, so an empty list still counts as
     * valid.
     */
    fun isDataValid(): Boolean = !error && (data != null)
}
