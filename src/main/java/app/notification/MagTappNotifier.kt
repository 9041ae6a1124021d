/*
 * Posts push messages as system notifications. Constructing it makes sure the notification
 * channels exist. notifyUser hands each known push type to the notification builder, and the
 * builder's callback posts the result under an id taken from the current time. Unknown pushes get
 * no notification.
 */
package app.notification

import android.app.Activity
import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.lifecycle.ActivityLifecycleHandler
import com.quanetia.magtapp.components.notification.MagTappPush

class MagTappNotifier(
    private val context: Context,
    private val notificationBuilder: NotificationBuilder,
    private val magTappNotificationManager: NotificationChannels,
) : ActivityLifecycleHandler() {

    /**
     * Channels are created at construction, before any notification can be posted to them.
     */
    init {
        magTappNotificationManager.createChannels()
    }


    override fun onActivityAttached(activity: Activity) {
        super.onActivityAttached(activity)
    }

    override fun onActivityDetached(activity: Activity) {
        super.onActivityDetached(activity)
    }

    fun notifyUser(
        context: Context,
        magTappPush: MagTappPush,
        silent: Boolean = false,
        force: Boolean = false
    ) {
        // The id is taken before building, so the callback still posts under this id even when it
        // runs later, after an image load.
        val notificationId = System.currentTimeMillis().toInt()

        when (magTappPush) {
            is MagTappPush.Books, is MagTappPush.Video, is MagTappPush.VisualMeaning,
            is MagTappPush.Quiz, is MagTappPush.Default, is MagTappPush.DashBoardNews,
            -> {
                notificationBuilder.buildNotification(context, magTappPush) {
                    showNotification(it, notificationId)
                }
            }
            is MagTappPush.Unknown -> {
            }
        }
    }

    private fun showNotification(notification: Notification, notificationId: Int) {
        NotificationManagerCompat.from(context).apply {
            // Cancelling first removes any notification already shown with this id before the new
            // one is posted.
            cancel(notificationId)
            notify(notificationId, notification)
        }
    }
}
