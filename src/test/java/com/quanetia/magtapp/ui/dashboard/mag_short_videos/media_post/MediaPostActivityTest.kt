package com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.Spinner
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
import org.robolectric.shadows.ShadowToast

/** The post form of a picked video: its checks, the "@" button, and a valid post handed to the upload service. */
@RunWith(RobolectricTestRunner::class)
class MediaPostActivityTest {

    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication() as MagtappApplication

    @After
    fun stop() = backend.stop()

    @Test
    fun aPostWithoutHashtagIsRefusedAndAValidOneGoesToTheUploadService() {
        try {
            WorkManager.getInstance(app)
        } catch (e: IllegalStateException) {
            WorkManager.initialize(app, Configuration.Builder().build())
        }
        app.kodein.direct.instance<GenericDataProvider>().setLocale(backend.baseUrl(), app as Application)
        backend.answer("GET", "/video/video-categories", """{"error":false,"message":"","data":[{"_id":"c1","name":"Travel"}]}""")
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        MediaPostActivity.start("/sdcard/clip.mp4", "travel", "", false, caller)
        val form = Robolectric.buildActivity(MediaPostActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val description = form.findViewById<EditText>(R.id.etDescription)
        assertEquals("#travel ", description.text.toString())
        awaitMain { form.findViewById<Spinner>(R.id.spCategory).adapter != null }

        description.setText("a trip")
        form.findViewById<View>(R.id.linPost).performClick()
        assertEquals("You need to include at least one HashTag.", ShadowToast.getTextOfLatestToast())
        form.findViewById<View>(R.id.tvFriends).performClick()
        assertEquals("a trip @", description.text.toString())

        description.setText("a trip #travel @ravi")
        form.findViewById<View>(R.id.linPost).performClick()
        val service = shadowOf(app).nextStartedService
        assertEquals("com.quanetia.magtapp.internal.services.ShortVideoUploadService", service.component!!.className)
        val request = Gson().fromJson(service.getStringExtra("request"), PostUploadRequest::class.java)
        assertEquals(listOf("travel"), request.hashtags)
        assertEquals(listOf("ravi"), request.users)
        assertEquals("/sdcard/clip.mp4", request.videoPath)
        assertEquals("c1", request.categoryId)
        assertTrue(form.isFinishing)
    }
}
