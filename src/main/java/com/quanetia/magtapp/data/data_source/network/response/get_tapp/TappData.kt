/*
 * Holds one entry of a GetTappResponse data list, with Gson binding each JSON key to the field
 * named in its annotation.
 */
package com.quanetia.magtapp.data.data_source.network.response.get_tapp

import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable and defaults to null, so a key that is absent or null in the JSON leaves
 * null. Callers must therefore check each field, including tapped_on, before use.
 */
data class TappData(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("source")
    var source: String? = null,
    @SerializedName("word")
    var word: String? = null,
    @SerializedName("tapped_on")
    var tapped_on: Long? = null,
    @SerializedName("uid")
    var uid: String? = null,
    @SerializedName("lang")
    var lang: String? =null
)
