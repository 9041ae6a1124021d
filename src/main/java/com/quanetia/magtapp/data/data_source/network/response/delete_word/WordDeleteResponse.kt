/*
 * Gson model that wraps a list of DeleteWord items with an error flag and a message.
 */
package com.quanetia.magtapp.data.data_source.network.response.delete_word

import com.google.gson.annotations.SerializedName

/**
 * If the JSON lacks "error", the default of true stays, and a missing "data" stays null.
 */
data class WordDeleteResponse(
    @SerializedName("data")
    var data: List<DeleteWord>? = null,
    @SerializedName("error")
    var error: Boolean = true,
    @SerializedName("message")
    var message: String = ""
)
