/*
 * Wraps a paged list of facts parsed by Gson, with an error flag, a message and a next-page value.
 */
package com.quanetia.magtapp.data.data_source.network.response.word_meaning_new

import com.google.gson.annotations.SerializedName

data class WordFactResponse(
    @SerializedName("data")
    val data: List<FactData>? = null,
    @SerializedName("error")
    val error: Boolean=true,
    @SerializedName("message")
    val message: String="",
    @SerializedName("next_page")
    val next_page: String=""
)
