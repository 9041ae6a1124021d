/*
 * Maps one ranked row in the data list of a leaderboard reply.
 */
package com.quanetia.magtapp.data.data_source.network.response.leaderboard

import com.google.gson.annotations.SerializedName

/**
 * When built in Kotlin without them, fullName defaults to Guest and img to an empty string.
 */
data class Data(
    @SerializedName("tapCount")
    val tapCount: Int,
    @SerializedName("rank")
    val rank: Int,
    @SerializedName("_id")
    val _id: String,
    @SerializedName("fullName")
    val fullName : String = "Guest",
    @SerializedName("img")
    val img : String? = ""
)
