/*
 * Same message, error, data and next_page key mapping, with data parsed into NewsListItem entries;
 * error defaults to true, next_page to null.
 */
package com.quanetia.magtapp.data.db.model

import com.google.gson.annotations.SerializedName
import kv.ListUtils
import newslist.NewsListItem

data class AllNewsResponseVeVe(
    @SerializedName("message")
    var message: String = "",
    @SerializedName("error")
    var error: Boolean = true,
    @SerializedName("data")
    var news: List<NewsListItem> = ListUtils.emptyList(),
    @SerializedName("next_page")
    var next_page: String? = null
)
