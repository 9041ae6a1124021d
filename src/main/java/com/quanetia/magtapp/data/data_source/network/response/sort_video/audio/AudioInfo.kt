/*
 * Describes one audio track sent with short videos; Gson maps the server keys "_id" and "__v" onto
 * id and v.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.audio

import com.google.gson.annotations.SerializedName

data class AudioInfo(
    val name: String,
    val artist: String,
    val duration: Int,
    val size: Int,
    val url: String,
    val videoCount: Int,
    val categoryId: String,
    val categoryName: String,
    @SerializedName("_id")
    val id: String,
    val image: String,
    val addedOn: String,
    @SerializedName("__v")
    val v: Int
)
