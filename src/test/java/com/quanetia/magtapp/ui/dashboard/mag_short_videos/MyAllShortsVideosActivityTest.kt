/*
 * Robolectric tests of the shorts player screen and its VideoPagerAdapter. The screen tests first
 * call appWithTheServer, which resets the database, points the app at the local backend and idles
 * the main looper past the app's delayed cache setup. They then start the screen with a
 * from_which_activity extra that selects how it loads its videos. pagerWith searches the
 * fl_all_videos frame for the ViewPager2 and waits until it holds the expected number of pages.
 * The last two tests build the adapter directly on a bare host activity to check its insert
 * notices and pausing.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.content.Intent
import androidx.viewpager2.widget.ViewPager2
import app.network.awaitMain
import app.network.startBackend
import app.shortvideo.player.VideoPagerAdapter
import com.google.gson.Gson
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import peltator.IxvaRenDataSource
import testsupport.freshDatabase
import testsupport.notices
import androidx.appcompat.app.AppCompatActivity
import java.util.concurrent.TimeUnit

/** Opened on one video, the shorts player pages through that video and the ones the server sends after it. */
@RunWith(RobolectricTestRunner::class)
class MyAllShortsVideosActivityTest {

    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    /**
     * Builds one video JSON object with an empty videoLink. Each id gives the distinct description
     * clip followed by the id.
     */
    private fun video(id: String) =
        """{"_id":"$id","description":"clip $id","videoLink":"","likeCount":1,"commentCount":0,"shareCount":0,
           "userName":"maker","userId":"u1","onHold":false,"isUserVerified":false}"""

    @Test
    fun aVideoIdOpensThePlayerPagesFromTheServer() {
        val app = appWithTheServer()
        // Answers the load with two videos, v1 first.
        backend.answer("GET", "/video/get-more-video", """{"error":false,"message":"","data":[${video("v1")},${video("v2")}]}""")

        val intent = Intent(app, MyAllShortsVideosActivity::class.java)
            .putExtra("video_id", "v1").putExtra("from_which_activity", "load_video_id")
        val activity = Robolectric.buildActivity(MyAllShortsVideosActivity::class.java, intent).setup().get()

        // Passes only once both pages are in the adapter.
        val pager = pagerWith(activity.findViewById(R.id.fl_all_videos), 2)
        assertEquals(2, (pager.adapter as VideoPagerAdapter).getItems().size)
        assertEquals("clip v2", (pager.adapter as VideoPagerAdapter).getItems()[1].description)
        assertTrue(backend.received().any { it.path == "/video/get-more-video" && it.query!!.contains("videoId=v1") })

        // the pages play in the screen's video frame, which has room for them
        awaitMain {
            // Each pass advances the main looper by 100 ms so posted layout work runs. The
            // condition is that the pager's first child has views of its own.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            ((pager.getChildAt(0) as? android.view.ViewGroup)?.childCount ?: 0) > 0
        }
        val page = (pager.getChildAt(0) as android.view.ViewGroup).getChildAt(0)
        // The message reports the page's size if it is hidden or has a zero width or height.
        assertTrue("page ${page.width}x${page.height}", page.isShown && page.width > 0 && page.height > 0)
    }

    @Test
    fun aHashtagListGoesOnWithItsNextPageAtItsLastVideo() {
        val app = appWithTheServer()
        // Only v3 comes from the server. v1 and v2 are saved in IxvaRenDataSource before the
        // screen starts.
        backend.answer("GET", "/video/get-more-video", """{"error":false,"message":"","data":[${video("v3")}]}""")
        (app as KodeinAware).kodein.direct.instance<IxvaRenDataSource>()
            .saveShorts(listOf("v1", "v2").map { Gson().fromJson(video(it), VideoShortsItem::class.java) })

        // In load_hashtag_videos mode the screen starts from the saved shorts and carries hashtag
        // sea and page 2.
        val intent = Intent(app, MyAllShortsVideosActivity::class.java)
            .putExtra("from_which_activity", "load_hashtag_videos").putExtra("hashtag_id", "sea").putExtra("page", "2")
        val activity = Robolectric.buildActivity(MyAllShortsVideosActivity::class.java, intent).setup().get()

        val pager = pagerWith(activity.findViewById(R.id.fl_all_videos), 2)
        // Moving to the last page makes the screen request the next page.
        pager.currentItem = 1
        awaitMain {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // The fetched video is appended as a third page.
            pager.adapter!!.itemCount == 3
        }
        assertEquals("clip v3", (pager.adapter as VideoPagerAdapter).getItems()[2].description)
        // The page extra is sent as the page query.
        assertTrue(backend.received().any { it.path == "/video/get-more-video" && it.query!!.contains("page=2") })
    }

    // The player's next page of videos is inserted after the pages already there.
    @Test
    fun theNextPageOfVideosIsInsertedAfterTheShownOnes() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val shorts = { id: String -> Gson().fromJson(video(id), VideoShortsItem::class.java) }
        // The adapter starts from a mutable one-video list that addItems extends.
        val adapter = VideoPagerAdapter(host, mutableListOf(shorts("v1")), "from_all_page_fragment")
        val notices = adapter.notices()
        adapter.addItems(listOf(shorts("v2"), shorts("v3")))
        // With one item present, two added videos form a single insert notice right after it.
        assertEquals(listOf("inserted 1+2"), notices)
    }

    // Leaving a page whose player was not made yet has nothing to pause.
    @Test
    fun pausingAPageWithNoPlayerYetDoesNothing() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = VideoPagerAdapter(host, mutableListOf(Gson().fromJson(video("v1"), VideoShortsItem::class.java)), "from_all_page_fragment")
        // Nothing has been shown yet, so page 0 has no player, and the test passes if the call
        // returns without throwing.
        adapter.pauseFragmentAt(0)
    }

    private fun appWithTheServer(): android.app.Application {
        val app = RuntimeEnvironment.getApplication()
        freshDatabase(app)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS) // the app sets up the player's video cache 600 ms after start
        return app
    }

    /**
     * Idles the looper 100 ms per pass, because the pager may join the frame only after setup.
     */
    private fun pagerWith(frame: android.view.ViewGroup, pages: Int): ViewPager2 {
        awaitMain {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            (findPager(frame)?.adapter?.itemCount ?: 0) == pages
        }
        return findPager(frame)!!
    }

    /**
     * Depth-first search through nested ViewGroups. The first ViewPager2 found in child order is
     * returned, or null if there is none.
     */
    private fun findPager(group: android.view.ViewGroup): ViewPager2? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is ViewPager2) return child
            if (child is android.view.ViewGroup) findPager(child)?.let { return it }
        }
        return null
    }
}
