/*
 * Gson model for one deleted entry, holding the id from JSON key "wid".
 */
package com.quanetia.magtapp.data.data_source.network.response.delete_word

import com.google.gson.annotations.SerializedName

data class DeleteWord(
    @SerializedName("wid")
    var wid: String? = null
)
