/*
 * Holds a reply's error flag and message, bound by Gson to the "error" and "message" keys.
 */
package com.quanetia.magtapp.data.data_source.network.response.mag_doc_online

import com.google.gson.annotations.SerializedName

data class BookActivityRecordsResponse(
        @SerializedName("error")
        var error: Boolean = true,
        @SerializedName("message")
        var message: String = ""
) {
    /**
     * Since error defaults to true, an object built without setting error counts as invalid.
     */
    fun isDataValid(): Boolean {
        return !error
    }
}
