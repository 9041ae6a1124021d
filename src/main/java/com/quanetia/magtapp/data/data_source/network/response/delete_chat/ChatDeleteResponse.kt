/*
 * Parses a chat deletion reply: the deleted chats' ids, an error flag defaulting to true, and a
 * message.
 */
package com.quanetia.magtapp.data.data_source.network.response.delete_chat

import com.google.gson.annotations.SerializedName

data class ChatDeleteResponse(
    @SerializedName("data")
    var data: List<DeletedChat>? = null,

    @SerializedName("error")
    var error: Boolean = true,

    @SerializedName("message")
    var message: String = ""
)
