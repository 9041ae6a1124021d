/*
 * Drives ShortsViewModel through its repository to a local backend from ShortsTestSetup, which
 * answers with fixed JSON for each method and path and records every request. Setting pageKey
 * starts the feed load. The tests then read videosResult, the local video store, the saved
 * last-video id, the request query and the video-count status. The setup is stopped after each
 * test.
 */
package app.shorts

import app.network.awaitMain
import app.util3.AppPreferences
import com.quanetia.magtapp.MagtappApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import peltator.ShortsTestSetup
import peltator.valueOf

/** The shorts feed: ShortsViewModel -> PeltaTorRepositoryImpl -> ShortsOnlineDataSource -> stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MagtappApplication::class)
class ShortsViewModelTest {

    private val setup = ShortsTestSetup()

    @After
    fun stop() = setup.stop()

    /**
     * Builds one video's JSON with the given id and like count; the other counts and the two flags
     * are fixed.
     */
    private fun video(id: String, likes: Int) =
        """{"_id":"$id","likeCount":$likes,"commentCount":2,"shareCount":1,"onHold":false,"isUserVerified":false}"""

    @Test
    fun theForYouPageCachesEachVideosCountsAndRemembersItsLastVideo() {
        setup.backend.answer(
            "GET", "/video/for-you-videos",
            """{"error":false,"message":"","data":[${video("v1", 7)},${video("v2", 3)}]}"""
        )
        val viewModel = ShortsViewModel(setup.repository, setup.app)

        // Setting the page key is what sends the request for page 1.
        viewModel.pageKey.value = "1"

        assertEquals(listOf("v1", "v2"), valueOf(viewModel.videosResult).data.map { it.id })
        assertEquals(7, valueOf(setup.local.getVideoItemContent("v1")).likeCount)
        // After the load, the id of the last video in the page, v2, is kept under
        // for_you_last_video_id.
        assertEquals("v2", AppPreferences.getString("for_you_last_video_id", "", setup.app))
        // Exactly one request is sent, with limit 15 and an empty interests value.
        assertEquals("page=1&limit=15&interests=", setup.backend.received().single().query)
    }

    @Test
    fun aFeedRequestTheBackendRefusesPostsCode9007AndNoPage() {
        // No answer is registered for the feed path in this test.
        val viewModel = ShortsViewModel(setup.repository, setup.app)
        val status = viewModel.getVideoCount().also { it.observeForever { } }

        // videosResult is observed so that its load runs, yet it has to remain null afterwards.
        viewModel.videosResult.observeForever { }
        viewModel.pageKey.value = "1"

        // Waits on the main thread until the getVideoCount LiveData receives a value, which has to
        // be 9007.
        awaitMain { status.value != null }
        assertEquals(9007, status.value)
        assertNull(viewModel.videosResult.value)
    }
}
