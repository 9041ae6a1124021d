/*
 * Gson-mapped envelope around a visual search payload; error defaults to true.
 */
package com.quanetia.magtapp.data.db.model

import com.google.gson.annotations.SerializedName

data class VisualSearchResponse(
        @SerializedName("message")
        var message: String = "",
        @SerializedName("error")
        var error: Boolean = true,
        @SerializedName("data")
        var data: VisualSearchData? = null
) {
    /**
     * False when data is null; the error flag plays no part.
     */
    fun isValid() = data?.isValid() ?: false
}
