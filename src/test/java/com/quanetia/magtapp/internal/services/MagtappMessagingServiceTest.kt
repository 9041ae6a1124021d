/*
 * Checks how MagtappMessagingService turns a push into a notification. The DATA_URL link decides
 * which screen the notification's content intent opens, and the muted preference suppresses
 * posting. Each test calls onMessageReceived on a freshly created service and inspects the
 * notification recorded by the shadow NotificationManager. The After hook clears the mute flag so
 * one test's mute cannot silence the next.
 */
package com.quanetia.magtapp.internal.services

import android.app.NotificationManager
import android.content.Context
import app.util3.AppPreferences
import com.google.firebase.messaging.RemoteMessage
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import com.quanetia.magtapp.ui.new_dashboard.main.word_meaning.TheMeaningActivityNew
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MagtappMessagingServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Title and body travel under the gcm.n. keys, which the messaging library reads as the
     * notification part. DATA_URL carries the link that each test varies.
     */
    private fun push(dataUrl: String) = RemoteMessage.Builder("sender").addData("from", "sender")
        .addData("gcm.n.title", "Word of the day").addData("gcm.n.body", "apple")
        .addData("DATA_URL", dataUrl).build()

    @After
    fun unmute() = AppPreferences.setBoolean("pref_key_is_notification_muted", false, app)

    // A "word=" push posts a notification whose tap opens the meaning screen on that word, saving it.
    @Test
    fun aWordPushOpensTheMeaningOfThatWord() {
        // Clearing first means single() trips on an extra notification from this push, not on one
        // left from before.
        manager.cancelAll()
        Robolectric.buildService(MagtappMessagingService::class.java).create().get()
            .onMessageReceived(push("mtapp://magtapp.app/open?word=apple"))

        val posted = shadowOf(manager).allNotifications.single()
        // savedIntent is the intent wrapped inside the PendingIntent, so this checks where a tap
        // would go without firing it.
        val opened = shadowOf(posted.contentIntent).savedIntent
        assertEquals(TheMeaningActivityNew::class.java.name, opened.component!!.className)
        assertEquals("apple", opened.getStringExtra("arg_word_meaning_activity"))
        assertTrue(opened.getBooleanExtra("arg_save_tapp_meaning_activity", false))
    }

    // A push link with no query still posts its notification, whose tap opens the dashboard.
    @Test
    fun aPushLinkWithoutAQueryOpensTheDashboard() {
        manager.cancelAll()
        Robolectric.buildService(MagtappMessagingService::class.java).create().get()
            .onMessageReceived(push("mtapp://magtapp.app/open"))

        val posted = shadowOf(manager).allNotifications.single()
        assertEquals(MainDashboardActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)
    }

    // With notifications muted the push is taken but nothing is shown.
    @Test
    fun aMutedUserGetsNoNotification() {
        manager.cancelAll()
        // The flag is set before the message arrives, and the After hook turns it back off.
        AppPreferences.setBoolean("pref_key_is_notification_muted", true, app)
        Robolectric.buildService(MagtappMessagingService::class.java).create().get()
            .onMessageReceived(push("mtapp://magtapp.app/open?word=apple"))

        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }
}
