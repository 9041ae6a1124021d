/*
 * Follows the post form's hashtag search from its query to a paging adapter. Setting
 * hashtagSearchQuery sends a search to the server. Each PagingData from hashtagSearchResults is
 * submitted to a HashTagSearchAdapter under a resumed lifecycle. The test then checks the
 * adapter's rows, the size LiveData and the request's query string.
 */
package app.mediapost

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.network.awaitMain
import app.videocover.HashTagSearchAdapter
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.data_source.network.response.sort_video.search_hashtag.HashTagSearchData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import peltator.ShortsTestSetup

/** The video post form's "#" search: what the user types is looked up on the server and listed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MagtappApplication::class)
class MediaPostViewModelTest {

    private val setup = ShortsTestSetup()

    @After
    fun stop() = setup.stop()

    /**
     * A LifecycleOwner kept RESUMED so that submitData collects at once. createUnsafe skips the
     * registry's main-thread checks.
     */
    private val screen = object : LifecycleOwner {
        val registry: LifecycleRegistry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun aHashtagTypedInThePostFormListsTheServersMatches() {
        setup.backend.answer(
            "GET", "/video/search-hashtag",
            """{"error":false,"message":"","data":[{"_id":"h1","name":"travel","videoCount":1200},{"_id":"h2","name":"travelgram","videoCount":8}]}"""
        )
        val viewModel = MediaPostViewModel(setup.repository, setup.app)
        val adapter = HashTagSearchAdapter(object : HashTagSearchAdapter.HashTagClickListener {
            override fun onHashTagClick(hashTag: HashTagSearchData) {}
        })
        // observeForever needs no owner, so every PagingData the view model emits goes straight to
        // the adapter.
        viewModel.hashtagSearchResults.observeForever { adapter.submitData(screen.lifecycle, it) }

        // Setting the query is what triggers the search; nothing is requested before this line.
        viewModel.hashtagSearchQuery.value = "trav"

        awaitMain { adapter.itemCount == 2 }
        assertEquals(listOf("travel", "travelgram"), adapter.snapshot().items.map { it.name })
        assertEquals(2, viewModel.hashtagSizeLive.value)
        // The typed text goes out as the name parameter, with a limit of 10.
        assertEquals("name=trav&limit=10", setup.backend.received().last { it.path == "/video/search-hashtag" }.query)
    }
}
