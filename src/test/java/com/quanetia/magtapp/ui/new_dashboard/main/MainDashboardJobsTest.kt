/*
 * Covers three routes out of the dashboard. A deep link arrives in the launch intent, the bottom
 * bar's mode button lets a word chosen on a page open its meaning, and a feed story's listen
 * button starts the page reading service. Each test runs against a local backend with a signed-in
 * guest; WorkManager is initialized before each test and cleared after.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.R
import com.quanetia.magtapp.internal.services.WebPageReadingService
import com.quanetia.magtapp.ui.new_dashboard.main.word_meaning.TheMeaningActivityNew
import com.quanetia.magtapp.ui.new_dashboard.notification_moengage.MoengageNotificationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.junit.Rule
import testsupport.GuestSignIn

@RunWith(RobolectricTestRunner::class)
class MainDashboardJobsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val backend = startBackend()

    @get:Rule
    val guest = GuestSignIn()

    @Before
    fun setUp() {
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        guest.signIn(backend)
    }

    @After
    fun stop() {
        backend.stop()
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    // A push's deep link (FCM_PARAM) is routed on opening: open_notification opens the notifications.
    @Test
    fun pushedDeepLinkOpensItsScreen() {
        val intent = Intent(app, MainDashboardActivity::class.java)
            .putExtra(MainDashboardActivity.FCM_PARAM, "mtapp://magtapp.com/?open_notification=1")
        // The deep link is read during setup, so the notifications screen is already queued when
        // setup returns.
        val activity = Robolectric.buildActivity(MainDashboardActivity::class.java, intent).setup().get()
        assertEquals(MoengageNotificationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    // A word chosen on a page opens its meaning only in Magtapp mode, which the bottom bar's button
    // turns on.
    @Test
    fun magtappModeButtonLetsAChosenWordOpenItsMeaning() {
        val activity = Robolectric.buildActivity(MainDashboardActivity::class.java).setup().get()
        activity.tabManager.onReceivedIcon("serendipity")
        // Nothing is queued at this point, which is why the later read sees only the meaning
        // screen's intent.
        assertNull(shadowOf(activity).nextStartedActivity)

        // leftImage is the mode button; the toast text is the only visible sign that the mode
        // changed.
        activity.binding.leftImage.performClick()
        assertEquals("Magtapp mode on.", ShadowToast.getTextOfLatestToast())
        activity.tabManager.onReceivedIcon("serendipity")
        val meaning = shadowOf(activity).nextStartedActivity
        assertEquals(TheMeaningActivityNew::class.java.name, meaning.component?.className)
        assertEquals("serendipity", meaning.getStringExtra("arg_word_meaning_activity"))
    }

    // A feed story's listen button has the page reading service read it aloud.
    @Test
    fun feedStoryIsReadAloud() {
        // One plain news story is served, so together with the header row the adapter counts two
        // items.
        backend.answer(
            "GET", "/news",
            """{"error":false,"message":"","next_page":"","data":[
               {"id":"1","title":"Rain","link":"https://n.example/1","news_type":"news","post_date":"2024-01-01"}]}"""
        )
        val activity = Robolectric.buildActivity(MainDashboardActivity::class.java).setup().get()
        val list = activity.binding.newsVideoList
        awaitMain { (list.adapter?.itemCount ?: 0) == 2 }
        // The story's row as the list builds it.
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // The row is created with the view type the adapter reports for position 1 and bound by
        // hand, so its listen button exists without any layout.
        val row = adapter.onCreateViewHolder(list, adapter.getItemViewType(1))
        adapter.onBindViewHolder(row, 1)
        row.itemView.findViewById<View>(R.id.ivVideoNewsReadMode).performClick()

        // Services started through the application are queued on its shadow; the story reaches the
        // service as text in the data extra, which must contain its title.
        val started = shadowOf(app).nextStartedService
        assertEquals(WebPageReadingService::class.java.name, started.component?.className)
        assertEquals("webpage_action_start_service", started.action)
        assertTrue(started.getStringExtra("data")!!.contains("Rain"))
    }
}
