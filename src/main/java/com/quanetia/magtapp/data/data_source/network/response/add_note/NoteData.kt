/*
 * Holds one note for JSON conversion by Gson, with creation and update times as Long values and
 * color as an Int.
 */
package com.quanetia.magtapp.data.data_source.network.response.add_note

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves its property null.
 */
data class NoteData(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("createdOn")
    var createdOn: Long? = null,
    @SerializedName("updatedOn")
    var updatedOn: Long? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("body")
    var body: String? = null,
    @SerializedName("color")
    var color: Int? = null,
    @SerializedName("nid")
    var nid: String? = null,
    @SerializedName("referenceLink")
    var referenceLink: String? = null
)
