package com.quanetia.magtapp.data.data_source.network.response.sort_video.hashtag_home

import com.google.gson.annotations.SerializedName

/**
 * One page of hashtags with their videos; nextPage is the token of the following page, null on
 * the last one.
 */
data class HashtagsHomeResponse(
    @SerializedName("data")
    val data: List<Data> = emptyList(),
    @SerializedName("error")
    val error: Boolean = true,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("next_page")
    val nextPage: String? = null
)
