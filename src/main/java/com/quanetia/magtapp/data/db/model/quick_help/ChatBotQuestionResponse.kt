/*
 * Response holding chatbot data and support contact strings. Gson maps the unannotated fields by
 * property name, and error defaults to true, so a body without that key still reads as an error.
 */
package com.quanetia.magtapp.data.db.model.quick_help

import com.google.gson.annotations.SerializedName

data class ChatBotQuestionResponse(
    var data: ChatBotData? = null,

    val support_whats_number : String? = null,
    val support_email_id : String? = null,

    @SerializedName("error")
    var error: Boolean = true,

    @SerializedName("message")
    val message: String? = null
)
