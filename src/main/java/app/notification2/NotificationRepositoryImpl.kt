/*
 * Supplies notification items by delegating to the given notification data source. It returns the
 * Result as is, with no caching or mapping.
 */
package app.notification2

import android.app.Application
import com.quanetia.magtapp.data.data_source.network.response.notification.MagTappNotificationDataSource
import com.quanetia.magtapp.data.data_source.network.response.notification.entity.NotificationItem

class NotificationRepositoryImpl(
    context: Application,
    magTappService: MagTappNotificationDataSource,
) : NotificationRepository {

    private val dataSource = magTappService

    override suspend fun getNotification(): Result<List<NotificationItem>> {
        return dataSource.getNotifications()
    }
}
