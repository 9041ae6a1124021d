/*
 * Wraps a NoteData list for Gson; error defaults to true, message to empty and data to null.
 */
package com.quanetia.magtapp.data.data_source.network.response.add_note

import com.google.gson.annotations.SerializedName

data class NoteSyncRequest(
    @SerializedName("data") var data: List<NoteData>? = null,
    @SerializedName("error") var error: Boolean = true,
    @SerializedName("message") var message: String = ""
)
