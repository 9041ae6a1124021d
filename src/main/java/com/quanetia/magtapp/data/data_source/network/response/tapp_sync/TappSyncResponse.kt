/*
 * Wraps a list of TappDataResponse records with an error flag and a message; the defaults are
 * error true and an empty message.
 */
package com.quanetia.magtapp.data.data_source.network.response.tapp_sync

import com.google.gson.annotations.SerializedName

data class TappSyncResponse(
    @SerializedName("data"   ) var data:List<TappDataResponse>? = null,
    @SerializedName("error"  ) var error:Boolean = true,
    @SerializedName("message") var message:String = ""
)
