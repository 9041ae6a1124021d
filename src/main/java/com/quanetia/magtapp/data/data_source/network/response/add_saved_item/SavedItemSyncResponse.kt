/*
 * Wraps a saved item sync reply; absent keys leave error true, message empty and data null.
 */
package com.quanetia.magtapp.data.data_source.network.response.add_saved_item

import com.google.gson.annotations.SerializedName

data class SavedItemSyncResponse(
    @SerializedName("data") var data: List<SavedItemData>? = null,
    @SerializedName("error") var error: Boolean = true,
    @SerializedName("message") var message: String = "",
)
