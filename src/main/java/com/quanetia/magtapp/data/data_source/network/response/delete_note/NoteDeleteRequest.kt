/*
 * Gson-mapped envelope pairing a list of deleted-note ids with an error flag and message.
 */
package com.quanetia.magtapp.data.data_source.network.response.delete_note

import com.google.gson.annotations.SerializedName

/**
 * error defaults to true, so a body lacking that key reads as failed.
 */
data class NoteDeleteRequest(
    @SerializedName("data")
    var data: List<DeletedNote>? = null,
    @SerializedName("error")
    var error: Boolean = true,
    @SerializedName("message")
    var message: String = ""
)
