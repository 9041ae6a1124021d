/*
 * Holds one chat entry for JSON conversion by Gson, each property bound to its JSON key by
 * SerializedName.
 */
package com.quanetia.magtapp.data.data_source.network.response.add_chat

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so a no-argument constructor exists and any key absent from the
 * JSON leaves its property null.
 */
data class ChatData(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("addedOn")
    var addedOn: Long? = null,
    @SerializedName("word")
    var word: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("english_sentence")
    var english_sentence: String? = null,
    @SerializedName("word_explanation")
    var word_explanation: String? = null,
    @SerializedName("word_bold")
    var word_bold: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("cid")
    var cid: String? = null
)
