/*
 * Declares a suspending fetch of notification items that wraps either success or failure in a
 * Result.
 */
package app.notification2

import com.quanetia.magtapp.data.data_source.network.response.notification.entity.NotificationItem

interface NotificationRepository {
    suspend fun getNotification(): Result<List<NotificationItem>>
}
