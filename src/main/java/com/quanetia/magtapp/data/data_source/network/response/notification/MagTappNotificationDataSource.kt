/*
 * Fetches the first page of notifications, at most ten, through the injected service and wraps the
 * outcome in a Kotlin Result.
 */
package com.quanetia.magtapp.data.data_source.network.response.notification

import app.network.TappService
import com.quanetia.magtapp.data.data_source.network.response.notification.entity.NotificationItem

class MagTappNotificationDataSource(private val magTappService: TappService){

    suspend fun getNotifications(): Result<List<NotificationItem>> {
        return try {
            val query = mapOf<String, Any>(
                "page" to 1, "limit" to 10
            )
            val response =
                magTappService.getNotifications(query)

            val baseData = response.body()
            // Success needs an HTTP success, a parsed body and a false error flag; otherwise the
            // server message, or a fixed text, becomes the failure.
            if (response.isSuccessful && baseData != null && !baseData.error)
                Result.success(baseData.data.data)
            else
                Result.failure(RuntimeException(baseData?.message ?: "Invalid response received."))
        } catch (error: Throwable) {
            Result.failure(error)
        }
    }
    
}
