/*
 * Opens the notification screen, taps the first, fourth and then first button again, and reads
 * what was posted from the shadow NotificationManager by notification id. Each button posts under
 * a fixed id of its own, so the count and the titles show which ones were kept.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.quanetia.magtapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The shorts notification screen: each button posts its own notification, and a second tap replaces it. */
@RunWith(RobolectricTestRunner::class)
class ShortsNotificationActivityTest {

    @Test
    fun eachButtonPostsItsOwnNotification() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(ShortsNotificationActivity::class.java,
            Intent(app, ShortsNotificationActivity::class.java)).setup().get()
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        screen.findViewById<View>(R.id.firstNotificationButton).performClick()
        screen.findViewById<View>(R.id.fourthNotificationButton).performClick()
        // The repeated tap posts under the first button's id again and replaces that notification,
        // so the manager holds 2, not 3.
        screen.findViewById<View>(R.id.firstNotificationButton).performClick()

        assertEquals(2, manager.size())
        // The first button posts under 1625895 and the fourth under 1625898, three apart.
        assertEquals("When someone likes the video",
            manager.getNotification(1625895).extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("When someone follows account",
            manager.getNotification(1625898).extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }
}
