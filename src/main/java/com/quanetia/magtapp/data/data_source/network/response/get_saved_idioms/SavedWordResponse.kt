/*
 * Gson target for one saved word; keys missing from the JSON keep the empty-string defaults, or
 * null for save_on.
 */
package com.quanetia.magtapp.data.data_source.network.response.get_saved_idioms

import com.google.gson.annotations.SerializedName

data class SavedWordResponse(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("uid")
    val uid: String = "",
    @SerializedName("word")
    val word: String = "",
    @SerializedName("save_on")
    val save_on: Long? = null
)
