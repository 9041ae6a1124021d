/*
 * Gson model of the optional details payload: an image link, a banner flag and a value string.
 */
package com.quanetia.magtapp.data.data_source.network.response.notification.entity

import com.google.gson.annotations.SerializedName

data class NotificationImage(
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("isBanner")
    val isBanner: Boolean,
    @SerializedName("value")
    val value: String
)
