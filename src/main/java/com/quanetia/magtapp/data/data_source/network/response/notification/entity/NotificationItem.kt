/*
 * Gson model of one notification with its content in details; isClicked alone is mutable, with a
 * constructor default of false.
 */
package com.quanetia.magtapp.data.data_source.network.response.notification.entity

import com.google.gson.annotations.SerializedName

data class NotificationItem(
    @SerializedName("details")
    val details: Details,
    @SerializedName("id")
    val id: String,
    @SerializedName("nid")
    val nid: String,
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("type")
    val type: String,
    var isClicked: Boolean = false
)
