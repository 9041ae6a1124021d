/*
 * Envelope for word suggestions: an absent data field leaves an empty list, and error defaults to
 * true.
 */
package com.quanetia.magtapp.data.data_source.network.response

import com.google.gson.annotations.SerializedName

data class WordSugResponse(
    @SerializedName("data")
    val data: List<String> = emptyList(),

    @SerializedName("error")
    val error: Boolean = true,

    @SerializedName("message")
    val message: String? = null
)
