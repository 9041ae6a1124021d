/*
 * Gson target for a saved-words reply: a word list, an error flag and a message.
 */
package com.quanetia.magtapp.data.data_source.network.response.get_saved_idioms

import com.google.gson.annotations.SerializedName

/**
 * A reply with no error key keeps error at true and so reads as failed.
 */
data class GetSavedWordResponse(
    @SerializedName("data")
    val `data`: List<SavedWordResponse>? = null,
    @SerializedName("error")
    val error: Boolean = true,
    @SerializedName("message")
    val message: String = ""
)
