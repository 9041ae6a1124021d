/*
 * Carries a page of user entries with an error flag and message; nextPage is read from "next_page"
 * and defaults to null.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.followers

import com.google.gson.annotations.SerializedName

data class FollowersFollowingResponse(
    val error: Boolean,
    val message: String,
    val data: List<Data>,
    @SerializedName("next_page")
    val nextPage: String? = null
)
