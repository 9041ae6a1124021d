/*
 * Gson wrapper whose data list the data source returns as its success value.
 */
package com.quanetia.magtapp.data.data_source.network.response.notification.entity

import com.google.gson.annotations.SerializedName

data class NotificationsListResponse(
    @SerializedName("data")
    val data: List<NotificationItem>,
)
