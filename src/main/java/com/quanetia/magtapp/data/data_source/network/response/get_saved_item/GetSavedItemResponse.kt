/*
 * Gson target for a saved-items reply: an optional item list, an error flag and a message.
 */
package com.quanetia.magtapp.data.data_source.network.response.get_saved_item

import com.google.gson.annotations.SerializedName

/**
 * With no error key, error stays true, so the reply counts as failed unless the server sends
 * false.
 */
data class GetSavedItemResponse(
    @SerializedName("data")
    var `data`: List<SavedItemData>? = null,
    @SerializedName("error")
    var error: Boolean = true,
    @SerializedName("message")
    var message: String = ""
)
