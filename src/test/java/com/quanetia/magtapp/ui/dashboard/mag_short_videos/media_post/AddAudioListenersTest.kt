package com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post

import android.app.Activity
import android.app.Application
import com.google.android.material.textview.MaterialTextView
import app.ixnora.GenericDataProvider
import app.network.startBackend
import com.quanetia.magtapp.MagtappApplication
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
 * The post form's two audio listeners: one opens the audio picker for the form's video, the other
 * opens the merge screen with the audio picked with the video (AUDIODATA).
 */
@RunWith(RobolectricTestRunner::class)
class AddAudioListenersTest {

    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication() as MagtappApplication

    @After
    fun stop() = backend.stop()

    @Test
    fun thePickerAndTheMergeScreenGetTheFormsVideoAndAudio() {
        app.kodein.direct.instance<GenericDataProvider>().setLocale(backend.baseUrl(), app as Application)
        backend.answer("GET", "/video/video-categories", """{"error":false,"message":"","data":[]}""")
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        MediaPostActivity.start("/sdcard/clip.mp4", "", """{"id":"a1","name":"Rain","filePath":"/sdcard/rain.mp3","duration":30000}""", false, caller)
        val form = Robolectric.buildActivity(MediaPostActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val anchor = MaterialTextView(form)

        SelectAudioClickListener(anchor, form).onClick(anchor)
        val picker = shadowOf(form).nextStartedActivityForResult
        assertEquals(SelectAudioActivity::class.java.name, picker.intent.component!!.className)
        assertEquals("/sdcard/clip.mp4", picker.intent.getStringExtra("arg_video_path"))

        MergeAudioClickListener(anchor, form).onClick(anchor)
        val merge = shadowOf(form).nextStartedActivityForResult
        assertEquals(MergeAudioActivity::class.java.name, merge.intent.component!!.className)
        assertEquals("/sdcard/rain.mp3", merge.intent.getStringExtra("arg_audio_path"))
        assertEquals("a1", merge.intent.getStringExtra("arg_audio_id"))
        assertEquals(30000L, merge.intent.getLongExtra("arg_audio_duration", 0))
    }
}
