/*
 * Opens the all-videos player activity on one video served by a local backend and finds the player
 * page fragment. Each test clicks one of the page's buttons and checks the request, sheet,
 * preference or started activity it leads to. openPlayer keeps a fixed order: reset and start
 * WorkManager, prepare the database, hand the backend's base URL to the app, set the user type and
 * let the video cache start, register the video answer, then launch the activity and wait for the
 * page. Preferences, the backend and the WorkManager delegate are reset after each test.
 */
package app.shortvideo.player

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import comments.ShortVideoCommentSheet
import app.databinding.PeltaTorBinding
import app.network.awaitMain
import app.network.startBackend
import app.util3.AppPreferences
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.MyAllShortsVideosActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.MyShortsUserProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testsupport.freshDatabase
import java.util.concurrent.TimeUnit

/** The player page's buttons, each through the listener piece its click setup attaches. */
@RunWith(RobolectricTestRunner::class)
class ShortVideoPlayerFragmentTest {

    /**
     * The backend starts when the test instance is created, so its base URL already exists when
     * openPlayer hands it to the app.
     */
    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: MyAllShortsVideosActivity

    @After
    fun stop() {
        // Restores the guest user type and the unmuted state that these tests change.
        AppPreferences.setString("pref_key_usertype", "guest", app)
        AppPreferences.setBoolean("is_mute_short_video", false, app)
        backend.stop()
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    /** Opens the all-videos player on one video of user u1 and returns its page's views. */
    private fun openPlayer(): PeltaTorBinding {
        // An earlier test may have left its WorkManager behind in the shared sandbox; following enqueues work.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        // Initializes WorkManager again after the delegate was cleared, so that work enqueued
        // during the test has an instance to go to.
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        freshDatabase(app)
        // Hands the backend's base URL to setLocale; the later /video requests are expected at
        // this backend.
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        AppPreferences.setString("pref_key_usertype", "user", app)
        // Advancing the main looper by 700 ms takes it past the 600 ms point mentioned.
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS) // the app sets up its video cache 600 ms after start
        // The only video is v1, made by maker with user id u1; follow, profile and donate are
        // checked against these ids.
        backend.answer("GET", "/video/get-more-video", """{"error":false,"message":"","data":[{"_id":"v1","description":"clip","videoLink":"",
            "likeCount":1,"commentCount":4,"shareCount":0,"userName":"maker","userId":"u1","onHold":false,"isUserVerified":false}]}""")
        val intent = Intent(app, MyAllShortsVideosActivity::class.java)
            .putExtra("video_id", "v1").putExtra("from_which_activity", "load_video_id")
        activity = Robolectric.buildActivity(MyAllShortsVideosActivity::class.java, intent).setup().get()
        lateinit var page: ShortVideoPlayerFragment
        // Each round advances the main looper by 100 ms and looks for the player fragment,
        // stopping once that fragment's view contains playerView.
        awaitMain {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            activity.supportFragmentManager.fragments.filterIsInstance<ShortVideoPlayerFragment>().firstOrNull()
                ?.also { page = it }?.view?.findViewById<View>(R.id.playerView) != null
        }
        // The page's binding belongs to playerView's parent, so getBinding is called on that view,
        // and !! throws if that view has no binding.
        return DataBindingUtil.getBinding(page.requireView().findViewById<View>(R.id.playerView).parent as View)!!
    }

    @Test
    fun theFollowTextFollowsTheVideosMaker() {
        // The follow answer is registered before the page opens, so it is ready when the click
        // sends the request.
        backend.answer("POST", "/video/follow-user", """{"error":false,"message":"","data":""}""")
        val page = openPlayer()

        page.followText.performClick()

        awaitMain { backend.received().any { it.path == "/video/follow-user" } }
        // The body of the last follow request has to name u1, the maker given in the video answer.
        assertTrue(backend.received().last { it.path == "/video/follow-user" }.body!!.contains("\"userIdToFollow\":\"u1\""))
        // The binding's isFollowing has to turn true after the request.
        awaitMain { page.isFollowing }
    }

    @Test
    fun theCommentButtonOpensTheCommentSheet() {
        val page = openPlayer()

        page.commentButton.performClick()

        awaitMain { activity.supportFragmentManager.fragments.any { it is ShortVideoCommentSheet } }
    }

    @Test
    fun theVolumeIconMutesEveryVideo() {
        val page = openPlayer()

        page.volumeIcon.performClick()

        // Muting is one preference, not a per-video setting, which is why a single click covers
        // every video.
        assertTrue(AppPreferences.getBoolean("is_mute_short_video", false, app))
    }

    @Test
    fun theAvatarOpensTheMakersProfile() {
        val page = openPlayer()

        page.userImage.performClick()

        // The profile activity is started from this activity and receives the maker's id u1 under
        // user_id.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MyShortsUserProfileActivity::class.java.name, started.component!!.className)
        assertEquals("u1", started.getStringExtra("user_id"))
    }

    @Test
    fun theDonateButtonCreatesADonationForTheVideo() {
        backend.answer("POST", "/video/create-donation", """{"error":false,"message":"","data":{"_id":"d1"}}""")
        val page = openPlayer()

        page.donateButton.performClick()

        awaitMain { backend.received().any { it.path == "/video/create-donation" } }
        // The donation body has to contain v1, the id of the video on the page.
        assertTrue(backend.received().last { it.path == "/video/create-donation" }.body!!.contains("v1"))
    }
}
