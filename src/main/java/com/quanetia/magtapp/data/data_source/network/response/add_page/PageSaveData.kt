/*
 * Holds one page entry parsed from JSON; each field defaults to null, so an absent key leaves it
 * null.
 */
package com.quanetia.magtapp.data.data_source.network.response.add_page

import com.google.gson.annotations.SerializedName

data class PageSaveData(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("time") var time: Long? = null,
    @SerializedName("pid") var pid: String? = null,
)
