/*
 * Holds the parsed envelope of a paged response that lists WordData entries, with Gson filling
 * each field from its annotated JSON key.
 */
package com.quanetia.magtapp.data.data_source.network.response.get_word

import com.google.gson.annotations.SerializedName

/**
 * Unlike GetTappResponse, this is a plain class, so two instances are equal only by identity. A
 * missing error key leaves it true.
 */
class GetWordResponse(
    @SerializedName("data")
    var data: List<WordData>? = null,
    @SerializedName("error")
    var error: Boolean = true,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("next_page")
    var next_page: String? = null
)
