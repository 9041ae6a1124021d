package com.quanetia.magtapp.data.data_source.network.response.get_note

import com.google.gson.annotations.SerializedName
import com.quanetia.magtapp.data.data_source.network.response.add_note.NoteData

/**
 * One page of the user's notes; error defaults to true and next_page is null on the last page.
 */
data class GetNoteResponse(
    @SerializedName("data")
    var data: List<NoteData>? = null,
    @SerializedName("error")
    var error: Boolean = true,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("next_page")
    var next_page: String? = null
)
