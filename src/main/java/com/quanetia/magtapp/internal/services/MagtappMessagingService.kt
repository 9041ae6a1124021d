/*
 * Turns Firebase Cloud Messaging pushes into app notifications and stores each refreshed messaging
 * token in preferences. When a message arrives and notifications are not muted, the handler works
 * in a fixed order. It picks a target activity from the optional DATA_URL entry and wraps it in a
 * PendingIntent. It then fills a small and a large custom layout with the title, the body and an
 * optionally downloaded image. Finally it builds the notification, makes sure the channel exists
 * on API 26 and above, and posts it under one fixed ID.
 */
package com.quanetia.magtapp.internal.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.dashboard.mag_docs.DalreVoActivity
import com.quanetia.magtapp.ui.new_dashboard.bot.ChatBotActivity
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import com.quanetia.magtapp.ui.new_dashboard.main.word_meaning.TheMeaningActivityNew
import app.util3.AppPreferences
import java.net.HttpURLConnection
import java.net.URL

class MagtappMessagingService : FirebaseMessagingService() {
    private val dataUrlKey = "DATA_URL"
    private val imageKey = "IMAGE"
    private val channelName = "Magtapp Notification"
    private val channelDescription = "Magtapp will notify you with news updates and word of the Day."

    override fun onNewToken(refreshedToken: String) {
        super.onNewToken(refreshedToken)
        Log.d("Firebase Token", refreshedToken)
        // The latest token is kept under "pref_firebase_token", and each refresh overwrites the
        // previous value.
        AppPreferences.setString("pref_firebase_token", refreshedToken, this)
    }

    private fun createMainIntent(): Intent {
        return Intent(this, MainDashboardActivity::class.java)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notification = remoteMessage.notification
        val data = remoteMessage.data
        Log.d("FROM", remoteMessage.from)
        // The preference defaults to false, so notifications are shown unless the user has muted
        // them.
        val isNotificationMuted =
            AppPreferences.getBoolean("pref_key_is_notification_muted", false, this)
        if (isNotificationMuted.not()) {
            // Title and body come only from the notification part, so a data-only message posts
            // nothing.
            if (notification == null) {
                return
            }
            val intent: Intent? = if (data.containsKey(dataUrlKey)) {
                val url = data[dataUrlKey] ?: error("")
                if (url.isBlank()) {
                    createMainIntent()
                }
                val urlLink: URL? = try {
                    URL(url.replace("mtapp://", "https://"))
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (urlLink == null) {
                    createMainIntent()
                } else {
                    // The query's key picks the screen. "word=hello" splits into ["word", "hello"]
                    // and opens the meaning screen for "hello". A missing query becomes "" and
                    // then [""], which matches no key and so opens the main dashboard.
                    val urlPair = (urlLink.query ?: "").split("=")
                    if (urlPair[0] == "word") {
                        val word = urlPair[1]
                        Intent(this, TheMeaningActivityNew::class.java).also {
                            it.putExtra("arg_word_meaning_activity", word)
                            it.putExtra(
                                "arg_save_tapp_meaning_activity",
                                true
                            )
                        }
                    } else if (urlPair[0] == "news") {
                        // For news, the value after the key is parsed as a Uri and delivered to
                        // the dashboard as the intent's data.
                        val uri = Uri.parse(urlPair[1])
                        Intent(this, MainDashboardActivity::class.java).also {
                            it.data = uri
                        }
                    } else if (urlPair[0] == "lanvara") {
                        Intent(this, DalreVoActivity::class.java)
                    } else if (urlPair[0] == "magbot") {
                        Intent(this, ChatBotActivity::class.java)
                    } else {
                        createMainIntent()
                    }
                }

            } else {
                createMainIntent()
            }
            // Assigning flags replaces any flags set earlier. With CLEAR_TOP, if the target
            // activity is already in the task, the activities above it are finished.
            intent!!.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

            // Request code 0 with FLAG_UPDATE_CURRENT means every message reuses the same
            // PendingIntent, so its extras are replaced by those of the newest message.
            val pendingIntent = PendingIntent.getActivity(
                this, 0 /* Request code */,
                intent, PendingIntent.FLAG_UPDATE_CURRENT
            )

            // The small view is the collapsed content and the large view is the expanded content,
            // and both show the same title and body.
            val remoteViewSmall =
                RemoteViews(packageName, R.layout.notification_small).also {
                    it.setTextViewText(R.id.txtTitleNotification, notification.title)
                    it.setTextViewText(R.id.txtNotificationBody, notification.body)
                }
            val remoteViewLarge =
                RemoteViews(packageName, R.layout.notification_large).also {
                    it.setTextViewText(R.id.txtTitleNotification, notification.title)
                    it.setTextViewText(R.id.txtNotificationBody, notification.body)
                }


            // The IMAGE entry is treated as an image URL to download.
            val imageUrl: String? = if (data.containsKey(imageKey)) data[imageKey] else null

            val bitmap: Bitmap?
            if (imageUrl != null) {
                Log.d("FirebaseCM", "Image Download started for notification.")
                // The image is fetched synchronously before the notification is built. A bad URL,
                // a network error or undecodable data leaves bitmap null, and the notification is
                // then shown without an image.
                bitmap = try {
                    val url = URL(imageUrl)
                    val myConnection =
                        url.openConnection() as HttpURLConnection
                    myConnection.doInput = true
                    myConnection.connect()
                    val input = myConnection.inputStream
                    BitmapFactory.decodeStream(input)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (bitmap != null) {
                    remoteViewSmall.setImageViewBitmap(R.id.ivNotificationImage, bitmap)
                    remoteViewLarge.setImageViewBitmap(R.id.ivNotificationImage, bitmap)
                    // The large layout shows the bitmap in two image views, while the small layout
                    // shows it in one.
                    remoteViewLarge.setImageViewBitmap(R.id.ivNotificationImageLarge, bitmap)
                }
            }
            // The channel ID comes from the same string resource used to create the channel below,
            // so the notification lands in that channel.
            val notificationBuilder =
                NotificationCompat.Builder(
                    this,
                    getString(R.string.default_notification_channel_id)
                )
                .setAutoCancel(true)
                .setStyle(
                    NotificationCompat.DecoratedCustomViewStyle()
                )
                .setCustomContentView(remoteViewSmall)
                .setCustomBigContentView(remoteViewLarge)
                .setContentIntent(pendingIntent)
                .setColor(resources.getColor(R.color.magtapp_blue_color))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC).also {
                    // Both branches set the same small icon. Above API 23 the color is set again
                    // through the theme-aware getColor overload.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) it.setSmallIcon(
                        R.drawable.ic_magtapp_notification
                    )
                        .also {
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) it.setColor(
                                resources.getColor(
                                    R.color.magtapp_blue_color,
                                    theme
                                )
                            )
                            else it.setColor(resources.getColor(R.color.magtapp_blue_color))
                        }
                    else it.setSmallIcon(R.drawable.ic_magtapp_notification)
                }
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // Since android Oreo notification channel is needed.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // Creating a channel that already exists does not reset settings the user changed,
                // such as importance, so this can safely run for every message.
                val channel = NotificationChannel(
                    getString(R.string.default_notification_channel_id),
                    channelName,
                    NotificationManager.IMPORTANCE_DEFAULT
                )

                channel.description = channelDescription
                channel.setShowBadge(true)
                channel.canShowBadge()
                channel.enableLights(true)
                channel.lightColor = Color.RED
                channel.enableVibration(true)
                // The pattern alternates off and on durations in milliseconds: wait 100, vibrate
                // 200, pause 300, vibrate 400, pause 500.
                channel.vibrationPattern =
                    longArrayOf(100, 200, 300, 400, 500)
                notificationManager.createNotificationChannel(channel)
            }

            // Because the ID is fixed at 0, each new notification replaces the previous one from
            // this service instead of stacking.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
        }
    }
}
