/*
 * Builds a MoEngageNotificationViewModel with the given repository and returns it for any
 * requested class, through an unchecked cast to T.
 */
package app.notification.moengage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.notification2.NotificationRepository

class MoEngageNotificationViewModelFactory(private val notificationRepository: NotificationRepository) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MoEngageNotificationViewModel(notificationRepository) as T
    }
}
