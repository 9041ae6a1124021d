/*
 * Opens the post form and the edit form through their own start() helpers from a plain caller
 * activity, then builds each form from the intent the caller recorded. The test clicks each form's
 * audio view and reads the intent started for result. The post form receives the selected audio as
 * JSON, and that JSON's filePath and id become the merge screen's extras. The edit form receives
 * the posted video as JSON, and that JSON's videoLink and duration become the audio picker's
 * extras.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post

import android.app.Activity
import android.app.Application
import android.view.View
import app.ixnora.GenericDataProvider
import app.network.startBackend
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post.addaudio.MergeAudioActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post.addaudio.SelectAudioActivity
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

/**
 * The forms' audio views: on the post form the audio picked with the video (AUDIODATA) opens the
 * merge screen; on the edit form the add-audio view opens the audio picker for the posted video.
 */
@RunWith(RobolectricTestRunner::class)
class AddAudioListenersTest {

    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication() as MagtappApplication

    @After
    fun stop() = backend.stop()

    @Test
    fun theSelectedAudioOpensTheMergeScreenAndTheEditFormsAddAudioThePicker() {
        app.kodein.direct.instance<GenericDataProvider>().setLocale(backend.baseUrl(), app as Application)
        // Gives the post form's category request an empty list as its reply; the categories are
        // not checked here.
        backend.answer("GET", "/video/video-categories", """{"error":false,"message":"","data":[]}""")
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The third argument carries the selected audio as JSON; its filePath and id must reappear
        // on the merge intent.
        MediaPostActivity.start("/sdcard/clip.mp4", "", """{"id":"a1","name":"Rain","filePath":"/sdcard/rain.mp3","duration":30000}""", false, caller)
        // start() only asks the caller to start the form. nextStartedActivity takes that intent,
        // so the form is built from exactly what start() put in.
        val form = Robolectric.buildActivity(MediaPostActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()

        form.findViewById<View>(R.id.tvSelectedAudio).performClick()
        val merge = shadowOf(form).nextStartedActivityForResult
        assertEquals(MergeAudioActivity::class.java.name, merge.intent.component!!.className)
        assertEquals("/sdcard/clip.mp4", merge.intent.getStringExtra("arg_video_path"))
        assertEquals("/sdcard/rain.mp3", merge.intent.getStringExtra("arg_audio_path"))
        assertEquals("a1", merge.intent.getStringExtra("arg_audio_id"))

        // Passes 0 as the position and the list name, as in MediaPostEditActivityTest. This video
        // JSON also carries a duration, which the picker must receive.
        MediaPostEditActivity.start(0, "load_myprofile_videos",
            """{"_id":"v1","description":"a trip #travel","videoLink":"https://cdn.test/v1.mp4","duration":12000,"onHold":false,"isUserVerified":false}""", caller)
        val edit = Robolectric.buildActivity(MediaPostEditActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        edit.findViewById<View>(R.id.tvAddAudio).performClick()
        val picker = shadowOf(edit).nextStartedActivityForResult
        assertEquals(SelectAudioActivity::class.java.name, picker.intent.component!!.className)
        assertEquals("https://cdn.test/v1.mp4", picker.intent.getStringExtra("arg_video_path"))
        // The JSON's 12000 arrives as a long extra; the default of 0 makes a missing extra fail.
        assertEquals(12000L, picker.intent.getLongExtra("arg_video_duration", 0))
    }
}
