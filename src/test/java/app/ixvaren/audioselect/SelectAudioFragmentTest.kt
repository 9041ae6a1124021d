/*
 * Opens SelectAudioActivity with a video path and duration, then waits for the category tabs built
 * from the server's answer. It switches to the second page and waits until that
 * SelectAudioFragment's list has laid out both tracks of category p1. Tapping the first track,
 * whose file is already in the app's AudioFile folder, must start MergeAudioActivity for a result.
 * That result carries the picker's video path, the video duration and the track's id. The request
 * to /video/music is also checked to carry the category id.
 */
package app.ixvaren.audioselect

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.databinding.ProgressListBinding2
import app.network.awaitMain
import app.network.startBackend
import com.google.android.material.tabs.TabLayout
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post.addaudio.MergeAudioActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post.addaudio.SelectAudioActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * An audio category's page in the audio picker lists the category's tracks from the server; a tapped
 * track that is already on the phone goes straight to the merge screen with the picker's video.
 */
@RunWith(RobolectricTestRunner::class)
class SelectAudioFragmentTest {

    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun aCategoryPageListsItsTracksAndATapOpensTheMergeScreen() {
        val app = RuntimeEnvironment.getApplication()
        // Points the app's network services at the local backend before the activity builds them.
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        backend.answer("GET", "/video/music-categories", """{"error":false,"data":[{"name":"Pop","_id":"p1"}]}""")
        backend.answer("GET", "/video/music", """{"error":false,"data":[
            {"_id":"a1","name":"Rain","duration":30,"url":"audio/rain.mp3","categoryId":"p1"},
            {"_id":"a2","name":"Sun","duration":20,"url":"audio/sun.mp3","categoryId":"p1"}]}""")
        // The file name matches the last segment of track a1's url, so a1 counts as already on the
        // phone. Track a2 has no file.
        File(app.getExternalFilesDir("AudioFile"), "rain.mp3").writeText("mp3")
        val open = Intent(app, SelectAudioActivity::class.java)
            .putExtra("arg_video_path", "/sdcard/clip.mp4").putExtra("arg_video_duration", 15000L)
        val picker = Robolectric.buildActivity(SelectAudioActivity::class.java, open).setup().get()
        val tabs = picker.findViewById<TabLayout>(R.id.tabs)
        // One category comes back and the wait is for two tabs, so the category's page sits at
        // index 1.
        awaitMain { tabs.tabCount == 2 }
        picker.findViewById<ViewPager>(R.id.view_pager).currentItem = 1

        lateinit var list: RecyclerView
        awaitMain {
            // The manager may hold more than one SelectAudioFragment, so the first one with a view
            // is taken. The wait returns false until such a page exists.
            val page = picker.supportFragmentManager.fragments.filterIsInstance<SelectAudioFragment>().firstOrNull { it.view != null }
                ?: return@awaitMain false
            list = DataBindingUtil.findBinding<ProgressListBinding2>(page.requireView())!!.list
            // RecyclerView creates rows only during layout. Measuring and laying out at 1080 by
            // 1920 inside the wait gives it children, which lets findViewHolderForAdapterPosition
            // find row 0.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.adapter!!.itemCount == 2 && list.childCount > 0
        }
        assertEquals(backend.received().first { it.path == "/video/music" }.query!!.contains("categoryId=p1"), true)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // nextStartedActivityForResult is read because the picker starts the merge screen for a
        // result.
        val merge = shadowOf(picker).nextStartedActivityForResult
        assertEquals(MergeAudioActivity::class.java.name, merge.intent.component!!.className)
        assertEquals("/sdcard/clip.mp4", merge.intent.getStringExtra("arg_video_path"))
        assertEquals("a1", merge.intent.getStringExtra("arg_audio_id"))
        assertEquals(15000L, merge.intent.getLongExtra("arg_video_duration", 0))
    }
}
