/*
 * Starts SelectAudioActivity with a video path and duration against a stub that lists two music
 * categories. It checks that the tabs and the pager's pages grow from the local one to three once
 * the answer arrives. The "local" tab comes first, then the server's categories in the order of
 * its list.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post.addaudio

import android.content.Intent
import androidx.viewpager.widget.ViewPager
import app.network.awaitMain
import app.network.startBackend
import com.google.android.material.tabs.TabLayout
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SelectAudioActivityTest {

    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    // The audio picker opens on the phone's own tracks ("local") and adds one tab and one page per
    // audio category the server lists.
    @Test
    fun theServersAudioCategoriesFollowTheLocalTab() {
        val app = RuntimeEnvironment.getApplication()
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        backend.answer("GET", "/video/music-categories",
            """{"error":false,"data":[{"name":"Pop","_id":"p1"},{"name":"Folk","_id":"f1"}]}""")
        val open = Intent(app, SelectAudioActivity::class.java)
            .putExtra("arg_video_path", "/sdcard/clip.mp4").putExtra("arg_video_duration", 15L)
        val activity = Robolectric.buildActivity(SelectAudioActivity::class.java, open).setup().get()

        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        // The categories arrive after setup, so the count is polled until it reaches 3: one local
        // tab plus the two listed.
        awaitMain { tabs.tabCount == 3 }
        assertEquals(listOf("local", "Pop", "Folk"), (0 until 3).map { tabs.getTabAt(it)!!.text.toString() })
        // The pager's adapter count must match the tabs, one page per tab.
        assertEquals(3, activity.findViewById<ViewPager>(R.id.view_pager).adapter!!.count)
    }
}
