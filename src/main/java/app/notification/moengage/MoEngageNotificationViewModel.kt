/*
 * Loads the notification list once, when the view model is created, and publishes it through
 * read-only LiveData that starts as an empty list.
 */
package app.notification.moengage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.notification2.NotificationRepository
import com.quanetia.magtapp.data.data_source.network.response.notification.entity.NotificationItem
import kotlinx.coroutines.launch

class MoEngageNotificationViewModel(private val notificationRepository: NotificationRepository) : ViewModel() {
    private val mutableNotifications = MutableLiveData<List<NotificationItem>>(listOf())
    val notifications: LiveData<List<NotificationItem>> = mutableNotifications

    private fun fetchNotifications() {
        viewModelScope.launch {
            val result = notificationRepository.getNotification()
            // On failure the LiveData keeps its earlier value, at first the empty list, and the
            // error is only printed below.
            if (result.isSuccess) {
                mutableNotifications.value = result.getOrNull()
            }
            result.exceptionOrNull()?.printStackTrace()
        }
    }

    /**
     * The init block follows the LiveData fields, so they are already set when the fetch writes to
     * them.
     */
    init {
        fetchNotifications()
    }
}
