package app.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.quanetia.magtapp.R
import com.quanetia.magtapp.components.notification.MagTappPush
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity

class NotificationBuilder {

    fun buildNotification(
        context: Context,
        magTappPush: MagTappPush,
        notify: (Notification) -> Unit
    ) {
        // Tapping the notification opens the dashboard with the push attached under the same key
        // NotificationRouter reads back.
        val resultIntent = Intent(context, MainDashboardActivity::class.java)
        resultIntent.putExtra("ARG_PUSH_BUNDLE", magTappPush)
        // Each notification gets its own request code, so its PendingIntent keeps its own push's
        // extras.
        val resultPendingIntent = PendingIntent.getActivity(
            context, System.currentTimeMillis().toInt(), resultIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Every push is posted on the default channel, never on the readers channel.
        val builder =
            NotificationCompat.Builder(
                context,
                "MagTapp_Default"
            )
                .setSmallIcon(R.drawable.ic_magtapp_notification)
                .setContentText(HtmlCompat.fromHtml(magTappPush.body, HtmlCompat.FROM_HTML_MODE_LEGACY))
                .setContentTitle(HtmlCompat.fromHtml(magTappPush.title, HtmlCompat.FROM_HTML_MODE_LEGACY))
                .setContentIntent(resultPendingIntent)
                .setAutoCancel(true)

        // Books with an image are posted once the bitmap has loaded or failed to load.
        if (magTappPush is MagTappPush.Books) {
            // A null or blank image URL falls through to a plain notification without an image.
            if (!magTappPush.imageUrl.isNullOrBlank()) {
                val lik = magTappPush.imageUrl
                val target = BannerImageTarget(magTappPush, builder, notify)
                Glide.with(context.applicationContext)
                    .asBitmap()
                    .load(lik)
                    .into(target)
                // Returning here leaves posting to the image target; if the image load fails, it
                // posts the notification without the image.
                return
            }
        }

        // Non-book pushes, and books without an image, are posted at once.
        builder.also {
            val notification = it.build()
            notify(notification)
        }

    }


}
