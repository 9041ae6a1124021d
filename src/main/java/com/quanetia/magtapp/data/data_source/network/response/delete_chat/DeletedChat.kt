/*
 * Holds one chat id, read from the JSON key cid.
 */
package com.quanetia.magtapp.data.data_source.network.response.delete_chat

import com.google.gson.annotations.SerializedName

data class DeletedChat(
    @SerializedName("cid")
    var id: String? = null
)
