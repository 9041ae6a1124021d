/*
 * Gson model for one page of chat entries, holding a ChatData list with an error flag, message and
 * "next_page" value.
 */
package com.quanetia.magtapp.data.data_source.network.response.get_chat

import com.google.gson.annotations.SerializedName

/**
 * next_page stays null when the JSON omits it, and error defaults to true.
 */
data class GetChatResponse(
    @SerializedName("data")
    var data: List<ChatData>? = null,
    @SerializedName("error")
    var error: Boolean = true,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("next_page")
    var next_page: String? = null
)
