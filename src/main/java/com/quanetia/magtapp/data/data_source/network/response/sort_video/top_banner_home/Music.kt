/*
 * Music entry with name and image; Gson fills id from the key "_id".
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.top_banner_home

import com.google.gson.annotations.SerializedName

data class Music(
    val name: String,
    @SerializedName("_id")
    val id: String,
    val image: String
)
