package com.quanetia.magtapp.data.data_source.network.response.sort_video.hashtag_home

import com.google.gson.annotations.SerializedName
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem

/**
 * One hashtag with its counters and its first videos, as the hashtag home list and the hashtag
 * profile read it. Every field has a default, so a body missing a key still builds.
 */
data class Data(
    @SerializedName("_id")
    var _id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("coverImage")
    var coverImage: String? = null,
    @SerializedName("videoCount")
    var videoCount: Long = 0,
    @SerializedName("videoViewCount")
    var videoViewCount: Long = 0,
    @SerializedName("videoLikedCount")
    var videoLikedCount: Long = 0,
    @SerializedName("videos")
    var videos: List<VideoShortsItem>? = null
)
