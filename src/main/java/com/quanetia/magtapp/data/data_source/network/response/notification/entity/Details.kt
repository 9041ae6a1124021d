/*
 * Gson model of a notification's content; the JSON key "data" maps to metaData, which may be null.
 */
package com.quanetia.magtapp.data.data_source.network.response.notification.entity

import com.google.gson.annotations.SerializedName

data class Details(
    @SerializedName("body")
    val body: String,
    @SerializedName("data")
    val metaData: NotificationImage?,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String
)
