/*
 * Gson maps one saved idiom entry: two string ids that default to empty, an optional word and an
 * optional time value.
 */
package com.quanetia.magtapp.data.data_source.network.response.save_idiom

import com.google.gson.annotations.SerializedName

data class SavedIdiom(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("iid")
    val iid: String = "",
    @SerializedName("word")
    val word: String? = null,
    @SerializedName("time")
    val time: Long? = null
)
