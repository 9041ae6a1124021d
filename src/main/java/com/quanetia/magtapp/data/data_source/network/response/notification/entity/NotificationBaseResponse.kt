/*
 * Gson envelope for notifications; the data source checks error, and uses message on failure,
 * before reading the list.
 */
package com.quanetia.magtapp.data.data_source.network.response.notification.entity

import com.google.gson.annotations.SerializedName

data class NotificationBaseResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: NotificationsListResponse,
    @SerializedName("error")
    val error: Boolean,
)
