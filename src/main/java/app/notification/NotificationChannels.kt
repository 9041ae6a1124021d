/*
 * Registers the app's two notification channels with the system. One has default importance for
 * general alerts and the other has high importance. Both vibrate and use the default notification
 * sound. createChannels checks each id before creating it, so calling it again leaves existing
 * channels as they are.
 */
package app.notification

import android.media.AudioAttributes
import android.media.RingtoneManager
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat

class NotificationChannels(private val notificationManagerCompat: NotificationManagerCompat) {

    fun createChannels() {
        // This id must match the channel id that the notification builder uses for the
        // notifications it posts.
        ensureChannel("MagTapp_Default") {
            createChannel(
                buildChannel(
                    "MagTapp_Default",
                    NotificationManagerCompat.IMPORTANCE_DEFAULT,
                    "MagTapp",
                    "News and miscellaneous alerts"
                )
            )
        }
        ensureChannel("MagTapp_Readers") {
            createChannel(
                buildChannel(
                    "MagTapp_Readers",
                    NotificationManagerCompat.IMPORTANCE_HIGH,
                    "MagTapp Readers'",
                    "Video Courses, Quiz and more"
                )
            )
        }
    }

    private fun buildChannel(
        id: String,
        importance: Int,
        name: String,
        description: String,
    ): NotificationChannelCompat {
       // The vibration pattern alternates off and on times in milliseconds: a 1000 ms wait, 800 ms
       // of vibration, a 600 ms wait, and so on. The sound uses default AudioAttributes.
       return NotificationChannelCompat.Builder(id, importance)
            .setName(name)
            .setDescription(description)
            .setVibrationEnabled(true)
            .setVibrationPattern(longArrayOf(1000, 800, 600, 400, 200))
            .setSound(
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), AudioAttributes.Builder().build()
            )
            .build()
    }

    // Runs the action only when no channel with this id exists yet.
    private fun ensureChannel(channelId: String, channelCreationAction: () -> Unit) {
        if (notificationManagerCompat.getNotificationChannel(channelId) != null) return
        // Below Android 8.0 the compat manager reports no channels and ignores creation, so the
        // action runs each time but creates nothing.
        channelCreationAction()
    }

    private fun createChannel(channelCompat: NotificationChannelCompat) {
        notificationManagerCompat.createNotificationChannel(channelCompat)
    }

}
