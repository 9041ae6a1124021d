/*
 * Gson model that wraps a list of DeletedTapp items with an error flag and a message.
 */
package com.quanetia.magtapp.data.data_source.network.response.delete_tapp

import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, Gson can build this with defaults, so a missing "error" key
 * stays true.
 */
data class TappDeleteResponse(
    @SerializedName("data")
    var data: List<DeletedTapp>? = null,
    @SerializedName("error")
    var error: Boolean = true,
    @SerializedName("message")
    var message: String = ""
)
