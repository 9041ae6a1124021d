/*
 * Opens MyShortsUserProfileActivity for one creator id against a local fake backend that answers
 * the creator-info and video-list requests. It finds the videos fragment among the activity's
 * fragments once that fragment has a view, then lays out its list until both videos show. It taps
 * the second row and checks that the player is started with the profile-videos source and that
 * row's position. WorkManager is set up before the activity and its delegate cleared afterwards,
 * and the database and server address are reset first, so each run starts from the same state.
 */
package app.profile.shorts

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import app.databinding.ProgressListBinding
import app.network.awaitMain
import app.network.startBackend
import app.shorts.myvideos.ShortVideosAdapter
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.MyAllShortsVideosActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.MyShortsUserProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.freshDatabase

/** A creator's profile opens on their Videos tab, filled from the server; a tapped video opens the player on it. */
@RunWith(RobolectricTestRunner::class)
class UserShortVideosFragmentTest {

    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        backend.stop()
        // Clears the WorkManager delegate set up for this test so it is not left behind for the
        // next one.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    /**
     * Builds one video's JSON with the given id, echoed in its description.
     */
    private fun video(id: String) =
        """{"_id":"$id","description":"clip $id","videoThumbnail":"","likeCount":1,"commentCount":0,"shareCount":0,"onHold":false,"isUserVerified":false}"""

    @Test
    fun theVideosTabListsTheCreatorsVideosAndOpensThePlayer() {
        // Clears any delegate left by an earlier test before WorkManager is initialised through
        // androidx.startup for this application.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        freshDatabase(app)
        // Points the app's requests at the fake backend's base URL.
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        // The creator's id here matches the user_id extra the activity is opened with.
        backend.answer("GET", "/video/user-info", """{"error":false,"message":"","data":{"_id":"maker","name":"Maker","userName":"maker","isVerified":false,"followerCount":2,"followingCount":1}}""")
        backend.answer("GET", "/video/user-video", """{"error":false,"message":"","data":[${video("v1")},${video("v2")}]}""")
        // The user_id extra names the creator whose profile and videos the screen requests.
        val profile = Robolectric.buildActivity(MyShortsUserProfileActivity::class.java,
            Intent(app, MyShortsUserProfileActivity::class.java).putExtra("user_id", "maker")).setup().get()

        // Both are lateinit because they are assigned inside the awaitMain lambda and read after
        // it.
        lateinit var page: UserShortVideosFragment
        lateinit var list: androidx.recyclerview.widget.RecyclerView
        awaitMain {
            // Returning false keeps the wait going while no UserShortVideosFragment has a view
            // yet. The activity can hold several fragments, so the first one with a created view
            // is taken.
            page = profile.supportFragmentManager.fragments.filterIsInstance<UserShortVideosFragment>().firstOrNull { it.view != null }
                ?: return@awaitMain false
            // The list is reached through the fragment root's ProgressListBinding, then measured
            // and laid out by hand because there is no real window.
            list = DataBindingUtil.findBinding<ProgressListBinding>(page.requireView())!!.recyclerView
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.adapter!!.itemCount == 2 && list.childCount > 0
        }
        (list.findViewHolderForAdapterPosition(1) as ShortVideosAdapter.ShortVideoViewHolder).binding.card.performClick()
        val player = shadowOf(profile).nextStartedActivity
        assertEquals(MyAllShortsVideosActivity::class.java.name, player.component!!.className)
        assertEquals("load_userprofile_videos", player.getStringExtra("from_which_activity"))
        assertEquals(1, player.getIntExtra("video_id_position", -1))
    }
}
