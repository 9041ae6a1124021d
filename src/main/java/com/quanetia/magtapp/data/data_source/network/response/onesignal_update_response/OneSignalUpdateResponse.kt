/*
 * Gson maps this reply to an error flag and a message, and a missing error key reads as true.
 */
package com.quanetia.magtapp.data.data_source.network.response.onesignal_update_response

import com.google.gson.annotations.SerializedName

data class OneSignalUpdateResponse(
    @SerializedName("error")
    var error: Boolean = true,
    @SerializedName("message")
    var message: String = ""
)
