/*
 * Drives MediaPostActivity from its start() helper against the stub backend. The first test checks
 * the hashtag rule and the "@" button. It also checks that a valid post ends in a service start
 * whose "request" extra is a PostUploadRequest in JSON. The second test lays out the form on a
 * fixed screen size and checks that both covers fit inside their list.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkManager
import app.ixnora.GenericDataProvider
import app.network.awaitMain
import app.network.startBackend
import com.google.gson.Gson
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_url.PostUploadRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The post form of a picked video: its checks, the "@" button, and a valid post handed to the upload service. */
@RunWith(RobolectricTestRunner::class)
class MediaPostActivityTest {

    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication() as MagtappApplication

    @After
    fun stop() = backend.stop()

    @Test
    fun aPostWithoutHashtagIsRefusedAndAValidOneGoesToTheUploadService() {
        // WorkManager may already be initialised in this process. getInstance throws
        // IllegalStateException when it is not, and only then is it initialised with a default
        // configuration.
        try {
            WorkManager.getInstance(app)
        } catch (e: IllegalStateException) {
            WorkManager.initialize(app, Configuration.Builder().build())
        }
        app.kodein.direct.instance<GenericDataProvider>().setLocale(backend.baseUrl(), app as Application)
        backend.answer("GET", "/video/video-categories", """{"error":false,"message":"","data":[{"_id":"c1","name":"Travel"}]}""")
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Passing "travel" as the second argument pre-fills the description with "#travel " and
        // its trailing space, as the next check shows.
        MediaPostActivity.start("/sdcard/clip.mp4", "travel", "", false, caller)
        val form = Robolectric.buildActivity(MediaPostActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val description = form.findViewById<EditText>(R.id.etDescription)
        assertEquals("#travel ", description.text.toString())
        // Waits for the categories answer to fill the spinner; the posted categoryId "c1" is the
        // answer's only category.
        awaitMain { form.findViewById<Spinner>(R.id.spCategory).adapter != null }

        description.setText("a trip")
        // "a trip" has no "#" word, so the post is refused with a toast and no service is started.
        form.findViewById<View>(R.id.linPost).performClick()
        assertEquals("You need to include at least one HashTag.", ShadowToast.getTextOfLatestToast())
        // The "@" button appends a space and an "@" at the end of the text: "a trip" becomes "a
        // trip @".
        form.findViewById<View>(R.id.tvFriends).performClick()
        assertEquals("a trip @", description.text.toString())

        description.setText("a trip #travel @ravi")
        form.findViewById<View>(R.id.linPost).performClick()
        val service = shadowOf(app).nextStartedService
        assertEquals("com.quanetia.magtapp.internal.services.ShortVideoUploadService", service.component!!.className)
        // The request is read back with Gson. Tags and users are taken from the description
        // without their signs: "#travel" gives "travel", and the word after "@" gives the single
        // user.
        val request = Gson().fromJson(service.getStringExtra("request"), PostUploadRequest::class.java)
        assertEquals(listOf("travel"), request.hashtags)
        assertEquals(listOf("ravi"), request.users)
        assertEquals("/sdcard/clip.mp4", request.videoPath)
        assertEquals("c1", request.categoryId)
        assertTrue(form.isFinishing)
    }

    // The cover strip lays out both of its covers, the video's frame and "Choose custom", side by side.
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun theCoverListLaysOutBothCovers() {
        app.kodein.direct.instance<GenericDataProvider>().setLocale(backend.baseUrl(), app as Application)
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        MediaPostActivity.start("/sdcard/clip.mp4", "", "", false, caller)
        val form = Robolectric.buildActivity(MediaPostActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val covers = form.findViewById<RecyclerView>(R.id.activity_sort_video_media_post_7)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so a
        // cover pushed out of the list also fails the check.
        for (position in 0..1) {
            val cover = covers.findViewHolderForAdapterPosition(position)?.itemView
            assertTrue("cover $position ${cover?.left}..${cover?.right} x ${cover?.height} in a list ${covers.width}x${covers.height}",
                cover != null && cover.width > 0 && cover.height > 0 && cover.left >= 0 && cover.right <= covers.width)
        }
    }
}
