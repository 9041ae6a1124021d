/*
 * Holds one saved item from JSON; id, name and server_id are nullable strings defaulting to null.
 */
package com.quanetia.magtapp.data.data_source.network.response.add_saved_item

import com.google.gson.annotations.SerializedName

data class SavedItemData(
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("server_id") var server_id: String? = null,
)
