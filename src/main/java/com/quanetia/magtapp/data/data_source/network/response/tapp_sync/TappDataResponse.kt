/*
 * Maps one synced tapp record from JSON by Gson field names; every field is nullable and defaults
 * to null, so a missing key leaves that field null.
 */
package com.quanetia.magtapp.data.data_source.network.response.tapp_sync

import com.google.gson.annotations.SerializedName

data class TappDataResponse(
    @SerializedName("id"      ) var id: Int?      = null,
    @SerializedName("word"    ) var word: String? = null,
    @SerializedName("tid"     ) var tid: String?  = null,
    @SerializedName("source"  ) var source: String? = null,
    @SerializedName("tappedOn") var tappedOn: Long?   = null,
    @SerializedName("lang"    ) var lang: String? = null
)
