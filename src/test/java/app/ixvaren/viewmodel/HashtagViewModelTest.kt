/*
 * Drives HashtagViewModel from its query through the repository to the local cache. Setting
 * allHashtagsQuery starts loading the hashtag home page, whose names and next_page come back in
 * the page. The videos nested in each hashtag are also stored, so the local source returns v9 with
 * its like count.
 */
package app.ixvaren.viewmodel

import com.quanetia.magtapp.MagtappApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import peltator.ShortsTestSetup
import peltator.valueOf

/** The hashtag home page: HashtagViewModel.allHashtags through the repository to the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MagtappApplication::class)
class HashtagViewModelTest {

    private val setup = ShortsTestSetup()

    @After
    fun stop() = setup.stop()

    @Test
    fun aHashtagPageArrivesAndItsVideosCountsAreCached() {
        setup.backend.answer(
            "GET", "/video/hashtag-home",
            """{"error":false,"next_page":"p2","data":[{"_id":"h1","name":"dance","videos":[
               {"_id":"v9","likeCount":4,"commentCount":0,"shareCount":0,"onHold":false,"isUserVerified":false}]}]}"""
        )
        val viewModel = HashtagViewModel(setup.repository, setup.app)

        // Setting the query value is what starts the request; the page is read from allHashtags
        // afterwards.
        viewModel.allHashtagsQuery.value = "1"

        val page = valueOf(viewModel.allHashtags)
        assertEquals("dance", page.data.single().name)
        assertEquals("p2", page.nextPage)
        // The like count of 4 can only come from the nested video in the hashtag answer, since no
        // other request supplies v9.
        assertEquals(4, valueOf(setup.local.getVideoItemContent("v9")).likeCount)
    }
}
