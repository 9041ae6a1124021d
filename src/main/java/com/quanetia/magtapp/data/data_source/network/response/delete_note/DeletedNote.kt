/*
 * Gson-mapped entry carrying one note id from the JSON key nid.
 */
package com.quanetia.magtapp.data.data_source.network.response.delete_note

import com.google.gson.annotations.SerializedName

data class DeletedNote(
    @SerializedName("nid")
    var id: String? = null
)
