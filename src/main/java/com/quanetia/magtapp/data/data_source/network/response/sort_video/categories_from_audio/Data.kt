/*
 * One audio record that carries its category's id and name; every field is nullable.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.categories_from_audio

import com.google.gson.annotations.SerializedName

data class Data(
    val name: String? = null,
    val artist: String? = null,
    val duration: Long? = null,
    val size: Int? = null,
    val url: String? = null,
    val categoryId: String? = null,
    val categoryName: String? = null,
    @SerializedName("_id")
    val id: String? = null,
    val image: String? = null,
    val addedOn: String? = null,
    @SerializedName("__v")
    val v: Int? = null
)
