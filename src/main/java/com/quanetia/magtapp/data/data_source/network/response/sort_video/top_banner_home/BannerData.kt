/*
 * Describes one banner item with text, two images, a featured flag, engagement counters, and an id
 * and version read from _id and __v.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.top_banner_home

import com.google.gson.annotations.SerializedName

/**
 * The properties are non-null with no defaults, yet Gson can still leave absent keys as null, zero
 * or false.
 */
data class BannerData(
    val name: String,
    val image: String,
    val description: String,
    val coverImage: String,
    val featured: Boolean,
    val commentCount: Int,
    val shareCount: Int,
    val reportCount: Int,
    val videoCount: Int,
    val videoViewCount: Int,
    val videoLikedCount: Int,
    @SerializedName("_id")
    val id: String,
    val addedOn: String,
    @SerializedName("__v")
    val v: Int
)
