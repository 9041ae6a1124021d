/*
 * Gson envelope for an unsave-idiom reply: a list of idiom ids, an error flag and a message.
 */
package com.quanetia.magtapp.data.data_source.network.response.unsave_idiom

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a reply missing "error" reads as failed.
 */
@Keep

data class UnSaveIdiomResponse(
    @SerializedName("data")
    val data: List<UnSaveIdiom>? = null,

    @SerializedName("error")
    val error: Boolean = true,

    @SerializedName("message")
    val message: String = "",
)
