package com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.EditText
import app.ixnora.GenericDataProvider
import app.network.awaitMain
import app.network.startBackend
import com.google.gson.JsonParser
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.sort_video.UpdateVideoDataEventBus
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The edit form of a posted video: its checks, and an accepted edit handed back to the list it came from. */
@RunWith(RobolectricTestRunner::class)
class MediaPostEditActivityTest {

    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication() as MagtappApplication

    class Received {
        @Volatile var event: UpdateVideoDataEventBus? = null
        @Subscribe
        fun onEvent(e: UpdateVideoDataEventBus) { event = e }
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun anEditWithoutHashtagIsRefusedAndAValidOneUpdatesTheVideoAndItsRow() {
        app.kodein.direct.instance<GenericDataProvider>().setLocale(backend.baseUrl(), app as Application)
        backend.answer("POST", "/video/update-video",
            """{"error":false,"data":{"_id":"v1","description":"sunset #beach","onHold":false,"isUserVerified":false}}""")
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        MediaPostEditActivity.start(3, "load_myprofile_videos",
            """{"_id":"v1","description":"a trip #travel","videoLink":"https://cdn.test/v1.mp4","onHold":false,"isUserVerified":false}""", caller)
        val form = Robolectric.buildActivity(MediaPostEditActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val description = form.findViewById<EditText>(R.id.etDescription)
        assertEquals("a trip #travel", description.text.toString())

        description.setText("sunset")
        form.findViewById<View>(R.id.linPost).performClick()
        assertEquals("You need to include at least one HashTag.", ShadowToast.getTextOfLatestToast())

        val received = Received()
        EventBus.getDefault().register(received)
        try {
            description.setText("sunset #beach")
            form.findViewById<View>(R.id.linPost).performClick()
            awaitMain { form.isFinishing }
        } finally {
            EventBus.getDefault().unregister(received)
        }
        val sent = JsonParser.parseString(backend.kept("/video/update-video")).asJsonObject
        assertEquals("v1", sent["videoId"].asString)
        assertEquals("beach", sent["hashtags"].asJsonArray[0].asString)
        val event = received.event!!
        assertEquals(3, event.position)
        assertEquals("load_myprofile_videos", event.fromWhichActivity)
        assertEquals("sunset #beach", event.videoData!!.description)
    }
}
