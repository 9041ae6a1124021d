/*
 * Pairs a profile URL with a user id that Gson reads from the _id key.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video

import com.google.gson.annotations.SerializedName

data class UserItem(
    @SerializedName("_id") val id : String,
    val profileUrl: String
)
