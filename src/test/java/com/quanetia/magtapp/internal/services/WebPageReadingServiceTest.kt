/*
 * Checks how WebPageReadingService handles a repeated start for the same link. The test registers
 * itself on the default EventBus and records the action of every WebPageReadingEventData posted,
 * so it can show that no play event went out. Each start intent carries a News item serialized
 * with Gson under "data". The second start reaches the same service instance through withIntent.
 */
package com.quanetia.magtapp.internal.services

import android.content.Intent
import android.os.Looper
import com.google.gson.Gson
import com.quanetia.magtapp.data.db.entity.News
import com.quanetia.magtapp.data.db.model.WebPageReadingEventData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WebPageReadingServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every action posted on the bus during a test lands here, so an empty list means none was
     * sent.
     */
    private val actions = ArrayList<String?>()

    @Subscribe
    fun onReadingEvent(event: WebPageReadingEventData) {
        actions.add(event.action)
    }

    @Before
    fun listen() = EventBus.getDefault().register(this)

    @After
    fun stopListening() = EventBus.getDefault().unregister(this)

    private fun start(link: String) = Intent(app, WebPageReadingService::class.java)
        .setAction("webpage_action_start_service")
        .putExtra("data", Gson().toJson(WebPageReadingEventData(News(title = "Rain today", link = link), 2, 0, true)))

    // A news item handed to the service becomes the one being read; the same link sent again
    // while its page is still loading keeps that pending reading: no play event goes out and the
    // service stays up.
    @Test
    fun sameLinkAgainWhileThePageLoadsKeepsThePendingReading() {
        val controller = Robolectric.buildService(WebPageReadingService::class.java, start("https://news.example/rain"))
            .create().startCommand(0, 1)
        assertEquals("Rain today", WebPageReadingService.getEventData()?.newsVideo?.title)

        controller.withIntent(start("https://news.example/rain")).startCommand(0, 2)
        // Half a second of main-looper time gives any reaction to the second start a chance to
        // post an event or stop the service before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        assertEquals(listOf<String?>(), actions)
        assertEquals("Rain today", WebPageReadingService.getEventData()?.newsVideo?.title)
        assertFalse(shadowOf(controller.get()).isStoppedBySelf)
    }
}
