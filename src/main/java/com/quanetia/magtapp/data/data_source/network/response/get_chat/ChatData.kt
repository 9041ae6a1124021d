/*
 * Gson model for one chat entry from the JSON reply, with a Long "chat_on", an Int "type" and
 * nullable strings.
 */
package com.quanetia.magtapp.data.data_source.network.response.get_chat

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so absent keys stay null. Property w_exp_e is
 * filled from the JSON key "english_sentence", not from a key of its own name.
 */
data class ChatData(
    @SerializedName("chat_on")
    var chat_on: Long? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("uid")
    var uid: String? = null,
    @SerializedName("word")
    var word: String? = null,
    @SerializedName("type")
    var type: Int? = null,
    @SerializedName("lang")
    var lang: String? = null,
    @SerializedName("english_sentence")
    var w_exp_e: String? = null,
    @SerializedName("w_exp_t")
    var w_exp_t: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("w_bold_t")
    var w_bold_t: String? = null,
    @SerializedName("text")
    var text: String? = null,
)
