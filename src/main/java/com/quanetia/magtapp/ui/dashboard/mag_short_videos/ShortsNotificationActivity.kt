/*
 * Shows a screen with four buttons, each of which posts one notification built by a different
 * NotificationHelper builder through a single NotificationManagerCompat. Each button has its own
 * fixed id, so pressing the same button again replaces its earlier notification, while different
 * buttons' notifications can be shown side by side.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import com.quanetia.magtapp.R
// tl.NotificationFactory is NotificationHelper here; its four builders in file order: like, share, comment, follow.
import app.ui.common.NotificationHelper

class ShortsNotificationActivity : AppCompatActivity() {

    /**
     * The four ids must stay distinct; if two buttons shared an id, the later notify would
     * overwrite the other button's notification instead of adding a second one.
     */
    private val firstNotificationId = 1625895
    private val secondNotificationId = 1625896
    private val thirdNotificationId = 1625897
    private val fourthNotificationId = 1625898


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shorts_notification)

        // Fetched once and captured by all four listeners; inside these lambdas, this is the
        // activity, which the builders receive as their context.
        val manager = NotificationManagerCompat.from(this)

        findViewById<Button>(R.id.firstNotificationButton).setOnClickListener {
            manager.notify(
                firstNotificationId,
                NotificationHelper.buildLikeNotification(this)
            )
        }

        findViewById<Button>(R.id.secondNotificationButton).setOnClickListener {
            manager.notify(
                secondNotificationId,
                NotificationHelper.buildShareNotification(this)
            )
        }

        findViewById<Button>(R.id.thirdNotificationButton).setOnClickListener {
            manager.notify(
                thirdNotificationId,
                NotificationHelper.buildCommentNotification(this)
            )
        }

        findViewById<Button>(R.id.fourthNotificationButton).setOnClickListener {
            manager.notify(
                fourthNotificationId,
                NotificationHelper.buildFollowNotification(this)
            )
        }
    }
}
