/*
 * Maps the currentUser entry of a leaderboard reply: tap count, rank, id and an update time kept
 * as a string.
 */
package com.quanetia.magtapp.data.data_source.network.response.leaderboard

import com.google.gson.annotations.SerializedName

data class CurrentUser(
    @SerializedName("tapCount")
    val tapCount: Int,
    @SerializedName("rank")
    val rank: Int,
    @SerializedName("_id")
    val _id: String,
    @SerializedName("updatedAt")
    val updatedAt: String
)
