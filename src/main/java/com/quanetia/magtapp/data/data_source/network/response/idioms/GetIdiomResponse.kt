/*
 * Holds one page of idiom entries as Gson reads it from JSON, along with an error flag, a message
 * and two next-page values.
 */
package com.quanetia.magtapp.data.data_source.network.response.idioms

import com.google.gson.annotations.SerializedName
import com.quanetia.magtapp.data.db.entity.OtherWord

/**
 * Every field has a default, so a reply missing a key keeps error true and data null.
 */
data class GetIdiomResponse(
    @SerializedName("data")
    val data: List<OtherWord>? = null,
    @SerializedName("error")
    val error: Boolean = true,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("next_page")
    val next_page: String? = null,
    @SerializedName("next_page_cat")
    val next_page_cat: String? = null
)
