/*
 * Gson maps a page of saved idioms: a nullable list of SavedIdiom entries, an error flag that
 * defaults to true, a message and a nullable next_page string.
 */
package com.quanetia.magtapp.data.data_source.network.response.save_idiom

import com.google.gson.annotations.SerializedName

data class SavedIdiomResponse(
    @SerializedName("data")
    val data: List<SavedIdiom>? = null,
    @SerializedName("error")
    val error: Boolean = true,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("next_page")
    val next_page: String? = null
)
