/*
 * Gson maps one word entry, and every field is nullable and mutable: the word, its addedOn value
 * and wid.
 */
package com.quanetia.magtapp.data.data_source.network.response.save_word

import com.google.gson.annotations.SerializedName

data class WordDataResponse(
    @SerializedName("word")
    var word: String? = null,
    @SerializedName("addedOn")
    var addedOn: Long? = null,
    @SerializedName("wid")
    var wid: String? = null
)
