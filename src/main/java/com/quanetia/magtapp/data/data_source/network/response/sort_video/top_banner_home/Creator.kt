/*
 * One creator profile with a verified flag, an id read from _id, a display name, a user name and a
 * profile URL.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.top_banner_home

import com.google.gson.annotations.SerializedName

data class Creator(
    val isVerified: Boolean,
    @SerializedName("_id")
    val id: String,
    val name: String,
    val userName: String,
    val profileUrl: String
)
