/*
 * Holds one creator's profile fields and activity counters as read from JSON by Gson, which
 * matches each property to the JSON key with the same name.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video

import com.google.gson.annotations.SerializedName

/**
 * Only id and v are renamed, reading the keys "_id" and "__v"; userInterests keeps its elements
 * untyped as List<Any>.
 */
data class CreatorsItem(
    val isVerified: Boolean,
    val followerCount: Int,
    val followingCount: Int,
    val commentCount: Int,
    val viewReceiveCount: Int,
    val likeReceiveCount: Int,
    val commentReceiveCount: Int,
    val reportReceiveCount: Int,
    val shareReceiveCount: Int,
    val videoCount: Int,
    val videoLikedCount: Int,
    val commentLikedCount: Int,
    val videoShareCount: Int,
    val videoViewCount: Int,
    @SerializedName("_id")
    val id: String,
    val name: String,
    val userName: String,
    val email: String,
    val profileUrl: String,
    val legacyUserId: String,
    val legacyAccountId: String,
    val legacyAccountMethod: String,
    val joinedOn: String,
    val userInterests: List<Any>,
    @SerializedName("__v")
    val v: Int,
    val locationName: String
)
