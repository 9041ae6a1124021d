/*
 * Runs a foreground service that adds a floating chat-bot icon to the window and opens the
 * chat-bot screen when the icon is tapped. onStartCommand builds the icon once and hands it to
 * FloatingIconManager with a cutout safe area taken from the start intent. It then promotes the
 * service with the ongoing notification from buildNotification. The floatingIcon field records
 * whether the icon exists, so repeat starts return early. onDestroy removes the views and clears
 * that field. onFinish, the FloatingIconListener callback, broadcasts an exit event before
 * stopping the service.
 */
package com.quanetia.magtapp.internal.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.quanetia.magtapp.R
// The chat-bot screen stands under this name here.
import com.quanetia.magtapp.ui.new_dashboard.bot.ChatBotActivity as ExternalChatBotActivity
import floating.FloatingIconListener
import floating.FloatingIconManager
import app.helpers.ContextUtils

class MagBotService : Service(), FloatingIconListener {
    private var floatingIcon: FloatingIconManager? = null

    private val channelName = "Magbot Messaging Chat"
    private val channelDescription = "Shows Magbot floatable icon to directly access MagBot from Anywhere in your Phone."


    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    private val notificationId = 1625890

    private fun buildNotification(context: Context): Notification {
        // The channel is created on every call. On O and later the builder's channel id must match
        // this channel, which is why both read R.string.magbot_notification_channel_id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel = NotificationChannel(
                getString(R.string.magbot_notification_channel_id),
                channelName,
                NotificationManager.IMPORTANCE_DEFAULT )
            mChannel.description = channelDescription
            mChannel.setShowBadge(true)
            mChannel.canShowBadge()
            ContextUtils.getNotificationManager(this).createNotificationChannel(mChannel)
        }
        val builder = NotificationCompat.Builder(
            context,
            context.getString(R.string.magbot_notification_channel_id)
        )
        val notificationIntent = Intent(applicationContext, ExternalChatBotActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        builder.setWhen(System.currentTimeMillis())
        builder.setContentTitle(context.getString(R.string.magbot_service_title))
        builder.setContentText(context.getString(R.string.magbot_service_text))
        builder.setOngoing(true)
        builder.setPriority(NotificationCompat.PRIORITY_MIN)
        builder.setCategory(Notification.CATEGORY_SERVICE)
        builder.setContentIntent(pendingIntent)

        // Both branches set the same small icon. A tint colour is set only above LOLLIPOP, and the
        // theme-aware getColor overload is used above M.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            builder.setSmallIcon(R.drawable.ic_magtapp_notification)
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                builder.setColor(resources.getColor(R.color.magtapp_blue_color, this.theme))
            } else
                builder.setColor(resources.getColor(R.color.magtapp_blue_color))
        } else
            builder.setSmallIcon(R.drawable.ic_magtapp_notification)

        return builder.build()
    }

    override fun onFinish() {
        // Tells local receivers that the user left the bot, then stops the service, which leads to
        // onDestroy removing the icon.
        val intent = Intent("chat_bot_broadcast_on_screen")
        intent.putExtra("is_exiting_bot_from_screen",true)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        stopSelf()
    }

    private fun removeFloatingIcon() {
        // The block runs only when an icon exists; clearing the field lets a later onStartCommand
        // build a fresh one.
        floatingIcon?.run {
            removeAllViews()
            floatingIcon = null
        }
    }
    override fun onDestroy() {
        removeFloatingIcon()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // An existing icon means an earlier start already set everything up, so only the restart
        // policy is returned.
        if (floatingIcon != null) {
            return START_STICKY
        } else {
            // The display density turns the 16dp top padding below into pixels; for example, a
            // density of 2.625 gives 42 px.
            val metrics = DisplayMetrics()
            val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            display.getMetrics(metrics)
            val floatingContentView = LayoutInflater.from(this).inflate(R.layout.magbot_chat, null, false)

            val intentMain = Intent(this, ExternalChatBotActivity::class.java)
            intentMain.action = Intent.ACTION_SEND
            intentMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val pendingIntent =
                PendingIntent.getActivity(
                    this,
                    0,
                    intentMain,
                    PendingIntent.FLAG_IMMUTABLE
                )

            // dims the icon after a period without interaction
            val iconHideRunnable = Runnable {
                floatingContentView.alpha = 0.3f
            }

            // Each tap fires the chat-bot intent, restores full opacity and schedules another
            // dimming 4000 ms later. Earlier scheduled runnables stay queued, so after repeated
            // taps the icon can dim less than 4 s after the last one.
            floatingContentView.setOnClickListener {
                pendingIntent.send()
                floatingContentView.alpha = 1.0f
                Handler().postDelayed(iconHideRunnable, 4000)
            }
            Handler().postDelayed(iconHideRunnable, 4000)

            floatingIcon = FloatingIconManager(this, this)
            floatingIcon!!.apply {
                setRemoveIcon(R.drawable.ic_trash_fixed)
                setRemoveShadowIcon(R.drawable.ic_trash_action)
                // The start intent must carry a Rect under cutout_safe_area; the cast throws if
                // the extra is missing or of another type.
                val rect = intent.getParcelableExtra<Parcelable>("cutout_safe_area") as Rect
                setCutoutSafeArea(rect)
                val options = FloatingIconManager.Options().apply {
                    animateInitialMove = true
                    paddingTop = (16 * metrics.density).toInt()
                }
                addViewToWindow(floatingContentView, options)
            }
            startForeground(notificationId, buildNotification(this))
            // START_REDELIVER_INTENT makes the system restart the service with this same intent,
            // so the cutout extra is present again after the process is killed.
            return START_REDELIVER_INTENT
        }
    }

    override fun onTouchFinished(atEdge: Boolean, x: Int, y: Int) {

    }

    companion object
}
