/*
 * Wraps a music response, holding a status code, error flag and message alongside the Data
 * payload. Gson reads each field from the JSON key named in its annotation.
 */
package com.quanetia.magtapp.data.data_source.network.response.music

import com.google.gson.annotations.SerializedName

data class MusicResponse(
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: Data
)
