/*
 * Gson maps this reply to a read-only error flag, which defaults to true, and a message.
 */
package com.quanetia.magtapp.data.data_source.network.response.report_word

import com.google.gson.annotations.SerializedName

data class ReportWordResponse(
    @SerializedName("error")
    val error: Boolean = true,
    @SerializedName("message")
    val message: String = ""
)
