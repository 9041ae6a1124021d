/*
 * Gson maps a reply that wraps a nullable list of WordDataResponse entries, an error flag that
 * defaults to true, and a message.
 */
package com.quanetia.magtapp.data.data_source.network.response.save_word

import com.google.gson.annotations.SerializedName

data class WordSyncResponse(
    @SerializedName("data")
    var data: List<WordDataResponse>? = null,
    @SerializedName("error")
    var error: Boolean = true,
    @SerializedName("message")
    var message: String = ""
)
