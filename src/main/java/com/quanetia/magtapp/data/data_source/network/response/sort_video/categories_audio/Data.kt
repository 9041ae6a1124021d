/*
 * One audio category record; every field is nullable.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.categories_audio

import com.google.gson.annotations.SerializedName

data class Data(
    val name: String? = null,
    val categoryIndex: Int? = null,
    @SerializedName("_id")
    val id: String? = null,
    val image: String? = null,
    val addedOn: String? = null,
    @SerializedName("__v")
    val v: Int? = null
)
