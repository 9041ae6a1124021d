/*
 * Gson maps the message, error, data and next_page keys onto these fields; data holds News
 * entities, error defaults to true and next_page to null.
 */
package com.quanetia.magtapp.data.db.model

import com.google.gson.annotations.SerializedName
import com.quanetia.magtapp.data.db.entity.News
import kv.ListUtils

data class AllNewsResponse(
    @SerializedName("message")
    var message: String = "",
    @SerializedName("error")
    var error: Boolean = true,
    @SerializedName("data")
    var news: List<News> = ListUtils.emptyList(),
    @SerializedName("next_page")
    var next_page: String? = null
)
