/*
 * Tests the liked-videos tab against a scripted backend. The server answers with two liked videos,
 * the fragment lists them, and tapping the first card starts the shorts player with extras naming
 * the list and the position. A second test drives VideosAdapter directly and records its change
 * notices for an appended page.
 */
package app.profile.shorts

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.network.awaitMain
import app.shorts.myvideos.VideosAdapter
import app.ui.profile.ProfileVideoViewModel
import app.ui.profile.ProfileViewModelFactory
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.MyAllShortsVideosActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import peltator.ShortsTestSetup
import testsupport.notices
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem

/** A creator's Likes tab lists the videos the server says they liked; a tap opens the player on that one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MagtappApplication::class)
class LikedVideosFragmentTest {

    /**
     * Provides the backend, repository and application that both tests use; it is stopped after
     * each test.
     */
    private val setup = ShortsTestSetup()

    @After
    fun stop() = setup.stop()

    @Test
    fun theLikesTabListsTheUsersLikedVideosAndOpensThePlayer() {
        // Gives the repository a main-thread coroutine scope, so its work runs on the looper that
        // awaitMain drives.
        setup.repository.setCallback(CoroutineScope(Dispatchers.Main))
        setup.backend.answer(
            "GET", "/video/user-liked-videos",
            """{"error":false,"message":"","data":[{"_id":"v1","videoThumbnail":"","likeCount":1,"commentCount":0,"shareCount":0,"onHold":false,"isUserVerified":false},
               {"_id":"v2","videoThumbnail":"","likeCount":1,"commentCount":0,"shareCount":0,"onHold":false,"isUserVerified":false}]}"""
        )
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The view model gets the username in the activity's scope before the page is added, so
        // the page finds it already set.
        ViewModelProviders.of(host, ProfileViewModelFactory(setup.repository, setup.app))
            .get(ProfileVideoViewModel::class.java).username = "asha"
        val page = LikedVideosFragment.newInstance("asha")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        val list = page.requireView().findViewById<RecyclerView>(R.id.rvShortsLikedVidoes)
        // Each retry measures and lays out the list so rows get created; the click needs both
        // items counted and at least one child view.
        awaitMain {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.adapter!!.itemCount == 2 && list.childCount > 0
        }
        (list.findViewHolderForAdapterPosition(0) as VideosAdapter.VideoViewHolder).binding.card.performClick()
        val player = shadowOf(host).nextStartedActivity
        assertEquals(MyAllShortsVideosActivity::class.java.name, player.component!!.className)
        // These extras tell the player which list to load and that the tapped item is position 0.
        assertEquals("load_userprofile_like_videos", player.getStringExtra("from_which_activity"))
        assertEquals(0, player.getIntExtra("video_id_position", -1))
    }

    // A further page of liked videos is inserted after those already listed.
    @Test
    fun aFurtherPageOfVideosIsInsertedAfterTheFirst() {
        val adapter = VideosAdapter(setup.app, object : VideosAdapter.Listener.OnVideoClickListener {
            override fun onVideoClick(position: Int) {}
        })
        fun video(id: String) = VideoShortsItem(id = id, onHold = false, isUserVerified = false)
        adapter.appendVideos(arrayListOf(video("v1")))
        // Recording starts only now, so the first append is not in the log.
        val notices = adapter.notices()
        adapter.appendVideos(arrayListOf(video("v2"), video("v3")))
        // One existing video and two appended give one insertion of 2 rows starting at position 1.
        assertEquals(listOf("inserted 1+2"), notices)
    }
}
