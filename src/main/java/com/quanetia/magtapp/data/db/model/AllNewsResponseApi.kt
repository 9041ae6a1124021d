/*
 * Same message, error, data and next_page key mapping, but data is parsed into NewsApiModel items;
 * error defaults to true.
 */
package com.quanetia.magtapp.data.db.model

import com.google.gson.annotations.SerializedName
import kv.ListUtils

data class AllNewsResponseApi(
    @SerializedName("message")
    var message: String = "",
    @SerializedName("error")
    var error: Boolean = true,
    @SerializedName("data")
    var news: List<NewsApiModel> = ListUtils.emptyList(),
    @SerializedName("next_page")
    var next_page: String? = null
)
