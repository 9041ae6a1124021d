/*
 * Runs the player's unlike and the follow screen's unfollow through their view models over
 * ShortsTestSetup. The local store is seeded with a like or a follow first. Each test checks the
 * boolean the view model publishes and whether the stored item remains: it is dropped when the
 * server accepts and kept when it refuses.
 */
package player.viewmodel

import app.peltator.ShortsFollowViewModel
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenCommentLikeUserFollowingItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import peltator.ShortsTestSetup
import peltator.valueOf

/** The player page's unlike and unfollow, through its view models, on the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MagtappApplication::class)
class ShortVideoPlayerActionsTest {

    private val setup = ShortsTestSetup()

    @After
    fun stop() = setup.stop()

    @Test
    fun anUnlikeTheServerAcceptsDropsTheStoredLike() {
        // runBlocking because the insert is a suspend call; the row marks v1 as liked, with type
        // Video.
        runBlocking { setup.local.insertLikeUserFollowingItem(IxvaRenCommentLikeUserFollowingItem("v1", "Video")) }
        setup.backend.answer("POST", "/video/unlike-video", """{"error":false,"data":""}""")

        // True means the error:false reply was taken as success.
        assertTrue(valueOf(VideoPlayerViewModel(setup.repository, setup.app).unlikeVideo("v1")))

        // The request body must name the video under videoId.
        assertTrue(setup.backend.kept("/video/unlike-video")!!.contains("\"videoId\":\"v1\""))
        // checkLikedORFollowingExist counts matching rows; 0 shows the like was removed locally.
        assertEquals(0, valueOf(setup.repository.checkLikedORFollowingExist("v1", "Video")))
    }

    @Test
    fun anUnfollowTheServerRefusesKeepsTheFollow() {
        runBlocking { setup.local.insertLikeUserFollowingItem(IxvaRenCommentLikeUserFollowingItem("u1", "Following")) }
        // The refusal is carried by error:true in the body, with an ordinary 200 status.
        setup.backend.answer("POST", "/video/unfollow-user", """{"error":true,"message":"no"}""")

        // The follow view model also takes the tapp client directly, besides the repository.
        val viewModel = ShortsFollowViewModel(setup.repository, setup.services.tapp, setup.app)
        assertFalse(valueOf(viewModel.unfollowUser("u1")))

        // Still 1, so the refused unfollow left the stored follow in place.
        assertEquals(1, valueOf(setup.repository.checkLikedORFollowingExist("u1", "Following")))
    }
}
