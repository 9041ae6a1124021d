/*
 * Maps one banner entry of a leaderboard reply to an image URL and an action URL.
 */
package com.quanetia.magtapp.data.data_source.network.response.leaderboard

import com.google.gson.annotations.SerializedName

data class BannerList(
    @SerializedName("imageurl")
    val imageurl: String,
    @SerializedName("actionUrl")
    val actionUrl: String
)
