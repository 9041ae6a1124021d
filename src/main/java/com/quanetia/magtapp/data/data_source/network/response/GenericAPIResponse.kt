/*
 * Gson maps a response envelope here: a Data payload plus the error flag, message text and numeric
 * statusCode.
 */
package com.quanetia.magtapp.data.data_source.network.response

import com.google.gson.annotations.SerializedName

data class GenericAPIResponse(
    @SerializedName("data")
    val data: Data,

    @SerializedName("error")
    val error: Boolean,

    @SerializedName("message")
    val message: String,

    @SerializedName("statusCode")
    val statusCode: Int
)
