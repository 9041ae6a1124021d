/*
 * Wraps a ChatData list for Gson; error defaults to true, message to empty and data to null.
 */
package com.quanetia.magtapp.data.data_source.network.response.add_chat

import com.google.gson.annotations.SerializedName

data class ChatSyncRequest(
    @SerializedName("data") var data: List<ChatData>? = null,
    @SerializedName("error") var error: Boolean = true,
    @SerializedName("message") var message: String = ""
)
