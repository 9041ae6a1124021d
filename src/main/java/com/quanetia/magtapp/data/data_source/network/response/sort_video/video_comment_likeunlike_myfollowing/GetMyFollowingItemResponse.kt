/*
 * Carries one Gson-parsed page of followed accounts, with an error flag, a message and a next page
 * number that can be null.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.video_comment_likeunlike_myfollowing

import com.google.gson.annotations.SerializedName

data class GetMyFollowingItemResponse(
    @SerializedName("error")
    var error: Boolean = true,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("data")
    val data: List<MyFollowingItem>? = null,
    @SerializedName("next_page")
    var next_page: Int?
) {
    /**
     * Returns true only for error false with a non-null list, even when that list is empty.
     */
    fun isDataValid(): Boolean = !error && (data != null)
}
