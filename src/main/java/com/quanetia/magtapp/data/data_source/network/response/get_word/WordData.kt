/*
 * Holds one entry of a GetWordResponse data list, with Gson binding each JSON key to its annotated
 * field.
 */
package com.quanetia.magtapp.data.data_source.network.response.get_word

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so callers must check each one, saved_on included, before use.
 */
data class WordData(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("word")
    var word: String? = null,
    @SerializedName("saved_on")
    var saved_on: Long? = null,
    @SerializedName("uid")
    var uid: String? = null
)
