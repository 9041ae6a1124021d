/*
 * Gson-mapped envelope pairing a list of deleted saved-item ids with an error flag and message.
 */
package com.quanetia.magtapp.data.data_source.network.response.delete_saved_item

import com.google.gson.annotations.SerializedName

/**
 * error defaults to true, so a body lacking that key reads as failed.
 */
data class SavedItemDeleteResponse(
    @SerializedName("data")
    var data: List<DeletedSavedItem>? = null,
    @SerializedName("error")
    var error: Boolean = true,
    @SerializedName("message")
    var message: String = ""
)
