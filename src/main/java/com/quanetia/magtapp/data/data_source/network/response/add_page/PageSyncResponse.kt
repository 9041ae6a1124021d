/*
 * Wraps a page sync reply: a PageSaveData list, an error flag defaulting to true, and a message.
 */
package com.quanetia.magtapp.data.data_source.network.response.add_page

import com.google.gson.annotations.SerializedName

data class PageSyncResponse(
    @SerializedName("data") var data: List<PageSaveData>? = null,
    @SerializedName("error") var error: Boolean = true,
    @SerializedName("message") var message: String = "",
)
