/*
 * Gson-mapped payload holding the deviceId and token strings from a response.
 */
package com.quanetia.magtapp.data.data_source.network.response

import com.google.gson.annotations.SerializedName

data class Data (
    @SerializedName("deviceId")
    val deviceId: String,

    @SerializedName("token")
    val token: String
)
