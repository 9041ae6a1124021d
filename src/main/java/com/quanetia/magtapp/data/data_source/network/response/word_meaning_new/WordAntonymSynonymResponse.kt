/*
 * Wraps an antonym and synonym lookup for Gson, mapping the JSON keys data, error and message.
 */
package com.quanetia.magtapp.data.data_source.network.response.word_meaning_new

import com.google.gson.annotations.SerializedName

data class WordAntonymSynonymResponse(
    @SerializedName("data")
    var data: WordAntonymSynonym? = null,
    @SerializedName("error")
    var error: Boolean=true,
    @SerializedName("message")
    val message: String = ""
)
