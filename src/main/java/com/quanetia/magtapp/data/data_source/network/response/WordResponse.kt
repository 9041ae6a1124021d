/*
 * Envelope for a word lookup. Every field has a default, so a missing error field reads as true
 * and a missing message as empty.
 */
package com.quanetia.magtapp.data.data_source.network.response

import com.google.gson.annotations.SerializedName

data class WordResponse(
    @SerializedName("data")
    val data: WordObjectContainer? = null,

    @SerializedName("error")
    val error: Boolean = true,

    @SerializedName("message")
    val message: String = ""
)
