/*
 * Describes one user entry with its verification flag, names, profile link and location; id is
 * read from the JSON key "_id".
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.followers

import com.google.gson.annotations.SerializedName

data class Data(
    val isVerified: Boolean,
    @SerializedName("_id")
    val id: String,
    val name: String,
    val userName: String,
    val profileUrl: String,
    val locationName: String
)
