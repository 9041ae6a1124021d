/*
 * Gson-mapped envelope pairing a list of deleted-page ids with an error flag and message.
 */
package com.quanetia.magtapp.data.data_source.network.response.delete_page

import com.google.gson.annotations.SerializedName

/**
 * error defaults to true, so a body lacking that key reads as failed.
 */
data class PageDeleteResponse(
    @SerializedName("data")
    var data: List<DeletedPage>? = null,
    @SerializedName("error")
    var error: Boolean = true,
    @SerializedName("message")
    var message: String = ""
)
