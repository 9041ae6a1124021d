/*
 * Builds four near-identical demo notifications for likes, shares, comments and follows, differing
 * only in fixed title and text. Each builder first registers the shared channel on API 26+. It
 * then makes a PendingIntent that opens the chat-bot screen and sets bitmaps, priority and
 * category. It finishes with a small icon and accent colour chosen by SDK level. All four use one
 * channel ID, so they appear under "Follows Account". Nothing is posted here; callers pass the
 * result to a NotificationManager.
 */
package app.ui.common

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import app.helpers.ContextUtils
import com.quanetia.magtapp.R
// The chat-bot screen stands under this name here.
import com.quanetia.magtapp.ui.new_dashboard.bot.ChatBotActivity as ExternalChatBotActivity

object NotificationHelper {
    /**
     * The same ID goes to NotificationChannel and NotificationCompat.Builder. On API 26+ a
     * notification whose channel is not registered is not shown, which is why each builder
     * registers it first.
     */
    private const val FOLLOWS_CHANNEL_ID = "follows_account_channel_id"
    private const val FOLLOWS_CHANNEL_NAME = "Follows Account"
    private const val FOLLOWS_CHANNEL_DESCRIPTION = "When someone follows account"

    /**
     * Returns the like notification; the body is repeated in the other three builders, so a shared
     * change must be made four times.
     */
    fun buildLikeNotification(context: Context): Notification {
        // preparing notification.

        val andVersion = Build.VERSION.SDK_INT

        // NotificationChannel exists only from API 26. Registering an ID that already exists adds
        // no duplicate; it only updates name and description, so calling this on every build is
        // fine.
        if (andVersion >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT

            // get NotificationChannel
            val channel =
                NotificationChannel(FOLLOWS_CHANNEL_ID, FOLLOWS_CHANNEL_NAME, importance)

            // set description about the channel
            channel.description = FOLLOWS_CHANNEL_DESCRIPTION

            // set may channel need to show badge
            channel.setShowBadge(true)

            // double-check that the user can show badges
            channel.canShowBadge()

            // register the channel to notification Manager
            val notificationManager = ContextUtils.getNotificationManager(context)
            // The manager comes from ContextUtils, and this call must happen before the
            // notification is posted.
            notificationManager.createNotificationChannel(channel)

        }
        // Below API 26 NotificationCompat ignores the channel ID.
        val builder = NotificationCompat.Builder(context, FOLLOWS_CHANNEL_ID)

        // Request code 0 and an identical intent are used in all four builders, so they resolve to
        // one shared PendingIntent. FLAG_IMMUTABLE is required when targeting API 31 or later.
        val actionIntent = PendingIntent.getActivity(
            context, 0,
            Intent(
                context,
                ExternalChatBotActivity::class.java
            ),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // show when the notification was received.
        builder.setWhen(System.currentTimeMillis())
        // Title and body text are fixed strings, not data from any event.
        builder.setContentTitle("When someone likes the video")

        builder.setContentText("User420 liked your video")
        // This large icon stands for API 22 and up; the else branch further down replaces it.
        builder.setLargeIcon(
            BitmapFactory.decodeResource(
                context.resources,
                R.drawable.circle_dark_gray_background
            )
        )
        // The same drawable is decoded a second time to serve as the expanded big picture.
        builder.setStyle(
            NotificationCompat.BigPictureStyle().bigPicture(
                BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.circle_dark_gray_background
                )
            )
        )
        // Priority only affects devices below API 26; from there on the channel's
        // IMPORTANCE_DEFAULT governs.
        builder.setPriority(Notification.PRIORITY_MIN) // set priority notification
        builder.setCategory(Notification.CATEGORY_MESSAGE)

        // Tapping the notification fires the shared PendingIntent and opens the chat-bot screen.
        builder.setContentIntent(actionIntent)

        // Small icon and colour branch on SDK level: 24+ uses the theme-aware getColor, while 22
        // and 23 use the older overload.
        val sdkVersionCode = Build.VERSION.SDK_INT
        // Strictly greater than LOLLIPOP, so API 21 itself takes the else branch.
        if (sdkVersionCode > Build.VERSION_CODES.LOLLIPOP) {
            builder.setSmallIcon(R.drawable.ic_magtapp_notification)
            if (sdkVersionCode > Build.VERSION_CODES.M) {
                builder.setColor(context.resources.getColor(R.color.magtapp_blue_color, context.theme))
            } else {
                builder.setColor(context.resources.getColor(R.color.magtapp_blue_color))
            }
        } else {
            // On API 21 and below a later setLargeIcon call wins, so ic_location replaces the grey
            // circle set earlier.
            builder.setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.ic_location
                )
            )
            builder.setSmallIcon(R.drawable.ic_magtapp_notification)
        }

        // Builds a fresh Notification each call; it is not posted or cached.
        return builder.build()
    }

    /**
     * Same as the like builder except for the share title and text.
     */
    fun buildShareNotification(context: Context): Notification {
        // preparing notification.

        val andVersion = Build.VERSION.SDK_INT

        // Re-registers the same channel, which only refreshes its name and description.
        if (andVersion >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT

            // get NotificationChannel
            val channel =
                NotificationChannel(FOLLOWS_CHANNEL_ID, FOLLOWS_CHANNEL_NAME, importance)

            // set description about the channel
            channel.description = FOLLOWS_CHANNEL_DESCRIPTION

            // set may channel need to show badge
            channel.setShowBadge(true)

            // double-check that the user can show badges
            channel.canShowBadge()

            // register the channel to notification Manager
            val notificationManager = ContextUtils.getNotificationManager(context)
            notificationManager.createNotificationChannel(channel)

        }
        val builder = NotificationCompat.Builder(context, FOLLOWS_CHANNEL_ID)

        // Identical to the other builders' PendingIntent, so all four notifications share one
        // intent.
        val actionIntent = PendingIntent.getActivity(
            context, 0,
            Intent(
                context,
                ExternalChatBotActivity::class.java
            ),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // show when the notification was received.
        builder.setWhen(System.currentTimeMillis())
        // The fixed share wording is the only difference from the other builders.
        builder.setContentTitle("When someone shares the video")

        builder.setContentText("User786 Shared your video")
        builder.setLargeIcon(
            BitmapFactory.decodeResource(
                context.resources,
                R.drawable.circle_dark_gray_background
            )
        )
        builder.setStyle(
            NotificationCompat.BigPictureStyle().bigPicture(
                BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.circle_dark_gray_background
                )
            )
        )
        // Ignored on API 26+, where channel importance decides.
        builder.setPriority(Notification.PRIORITY_MIN) // set priority notification
        builder.setCategory(Notification.CATEGORY_MESSAGE)
        builder.setContentIntent(actionIntent) // start the activity when we touch the intent

        val sdkVersionCode = Build.VERSION.SDK_INT
        // Same SDK split as the like builder: colour is set only above API 21.
        if (sdkVersionCode > Build.VERSION_CODES.LOLLIPOP) {
            builder.setSmallIcon(R.drawable.ic_magtapp_notification)
            if (sdkVersionCode > Build.VERSION_CODES.M) {
                builder.setColor(context.resources.getColor(R.color.magtapp_blue_color, context.theme))
            } else {
                builder.setColor(context.resources.getColor(R.color.magtapp_blue_color))
            }
        } else {
            // API 21 and below: this large icon overrides the one set above.
            builder.setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.ic_location
                )
            )
            builder.setSmallIcon(R.drawable.ic_magtapp_notification)
        }

        // Returns the built share notification without posting it.
        return builder.build()
    }


        /**
         * Comment variant, identical to the like builder apart from title and text.
         */
        fun buildCommentNotification(context: Context): Notification {
        // preparing notification.

        val andVersion = Build.VERSION.SDK_INT

        // Registers the shared channel again before the builder uses its ID.
        if (andVersion >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT

            // get NotificationChannel
            val channel =
                NotificationChannel(FOLLOWS_CHANNEL_ID, FOLLOWS_CHANNEL_NAME, importance)

            // set description about the channel
            channel.description = FOLLOWS_CHANNEL_DESCRIPTION

            // set may channel need to show badge
            channel.setShowBadge(true)

            // double-check that the user can show badges
            channel.canShowBadge()

            // register the channel to notification Manager
            val notificationManager = ContextUtils.getNotificationManager(context)
            notificationManager.createNotificationChannel(channel)

        }
        val builder = NotificationCompat.Builder(context, FOLLOWS_CHANNEL_ID)

        // Shares request code 0 and the same intent with the other builders.
        val actionIntent = PendingIntent.getActivity(
            context, 0,
            Intent(
                context,
                ExternalChatBotActivity::class.java
            ),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // show when the notification was received.
        builder.setWhen(System.currentTimeMillis())
        // Fixed comment wording.
        builder.setContentTitle("When someone comments on the video")

        builder.setContentText("User277 commented on your video")
        builder.setLargeIcon(
            BitmapFactory.decodeResource(
                context.resources,
                R.drawable.circle_dark_gray_background
            )
        )
        builder.setStyle(
            NotificationCompat.BigPictureStyle().bigPicture(
                BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.circle_dark_gray_background
                )
            )
        )
        // Only effective below API 26.
        builder.setPriority(Notification.PRIORITY_MIN) // set priority notification
        builder.setCategory(Notification.CATEGORY_MESSAGE)
        builder.setContentIntent(actionIntent) // start the activity when we touch the intent

        val sdkVersionCode = Build.VERSION.SDK_INT
        // API 22+ get the accent colour; on 24+ it is resolved against the context's theme.
        if (sdkVersionCode > Build.VERSION_CODES.LOLLIPOP) {
            builder.setSmallIcon(R.drawable.ic_magtapp_notification)
            if (sdkVersionCode > Build.VERSION_CODES.M) {
                builder.setColor(context.resources.getColor(R.color.magtapp_blue_color, context.theme))
            } else {
                builder.setColor(context.resources.getColor(R.color.magtapp_blue_color))
            }
        } else {
            // Older devices get ic_location as the large icon instead.
            builder.setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.ic_location
                )
            )
            builder.setSmallIcon(R.drawable.ic_magtapp_notification)
        }

        // Returns the comment notification; the caller posts it.
        return builder.build()
    }

        /**
         * Follow variant; its texts match the shared channel's name and description.
         */
        fun buildFollowNotification(context: Context): Notification {
        // preparing notification.

        val andVersion = Build.VERSION.SDK_INT

        // Same channel registration as the other three builders.
        if (andVersion >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT

            // get NotificationChannel
            val channel =
                NotificationChannel(FOLLOWS_CHANNEL_ID, FOLLOWS_CHANNEL_NAME, importance)

            // set description about the channel
            channel.description = FOLLOWS_CHANNEL_DESCRIPTION

            // set may channel need to show badge
            channel.setShowBadge(true)

            // double-check that the user can show badges
            channel.canShowBadge()

            // register the channel to notification Manager
            val notificationManager = ContextUtils.getNotificationManager(context)
            notificationManager.createNotificationChannel(channel)

        }
        val builder = NotificationCompat.Builder(context, FOLLOWS_CHANNEL_ID)

        // Same PendingIntent as the other builders, opening the chat-bot screen.
        val actionIntent = PendingIntent.getActivity(
            context, 0,
            Intent(
                context,
                ExternalChatBotActivity::class.java
            ),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // show when the notification was received.
        builder.setWhen(System.currentTimeMillis())
        // Fixed follow title and body text.
        builder.setContentTitle("When someone follows account")

        builder.setContentText("User007 started following you")
        builder.setLargeIcon(
            BitmapFactory.decodeResource(
                context.resources,
                R.drawable.circle_dark_gray_background
            )
        )
        builder.setStyle(
            NotificationCompat.BigPictureStyle().bigPicture(
                BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.circle_dark_gray_background
                )
            )
        )
        // Channel importance overrides this priority on API 26+.
        builder.setPriority(Notification.PRIORITY_MIN) // set priority notification
        builder.setCategory(Notification.CATEGORY_MESSAGE)
        builder.setContentIntent(actionIntent) // start the activity when we touch the intent

        val sdkVersionCode = Build.VERSION.SDK_INT
        // Same icon and colour rules as the other builders.
        if (sdkVersionCode > Build.VERSION_CODES.LOLLIPOP) {
            builder.setSmallIcon(R.drawable.ic_magtapp_notification)
            if (sdkVersionCode > Build.VERSION_CODES.M) {
                builder.setColor(context.resources.getColor(R.color.magtapp_blue_color, context.theme))
            } else {
                builder.setColor(context.resources.getColor(R.color.magtapp_blue_color))
            }
        } else {
            // On API 21 and below this replaces the large icon set earlier.
            builder.setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.ic_location
                )
            )
            builder.setSmallIcon(R.drawable.ic_magtapp_notification)
        }

        // Returns the follow notification without posting it.
        return builder.build()
    }
}
