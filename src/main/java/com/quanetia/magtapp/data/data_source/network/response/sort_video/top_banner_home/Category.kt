/*
 * One category with a name, an image and an id read from the _id key.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.top_banner_home

import com.google.gson.annotations.SerializedName

data class Category(
    val name: String,
    val image: String,
    @SerializedName("_id")
    val id: String
)
