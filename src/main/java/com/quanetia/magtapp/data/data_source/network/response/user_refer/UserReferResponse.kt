/*
 * Gson-mapped refer reply; error starts as true, so a reply lacking that field reads as a failure.
 */
package com.quanetia.magtapp.data.data_source.network.response.user_refer

import com.google.gson.annotations.SerializedName

data class UserReferResponse(
    @SerializedName("error")
    var error:Boolean = true,
    @SerializedName("message")
    var message:String = ""
)
