/*
 * Drives UserSearchViewModel against the fake backend from ShortsTestSetup. Setting nextPage and
 * then searchQuery sends a GET to /video/search-users. The answer shows up in result, and its
 * outcome shows as a code in getWatchList. Each backend answer is registered before the query that
 * uses it. nextPage is set before the query so that the request carries it.
 */
package usersearch

import app.network.awaitMain
import com.quanetia.magtapp.MagtappApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import peltator.ShortsTestSetup
import peltator.valueOf

/** The shorts user search: a typed name asks the server for that page of users; the status tells found from nothing found. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MagtappApplication::class)
class UserSearchViewModelTest {

    private val setup = ShortsTestSetup()

    @After
    fun stop() = setup.stop()

    @Test
    fun aNameListsTheFoundUsersThenAnEmptyAnswerSaysNothingFound() {
        setup.backend.answer(
            "GET", "/video/search-users",
            """{"error":false,"message":"","next_page":"2","data":[{"_id":"u1","name":"Asha","userName":"asha"}]}"""
        )
        val viewModel = UserSearchViewModel(setup.repository, setup.app)
        // The first search uses an empty page, and the second search below passes back the
        // answer's next_page "2".
        viewModel.nextPage = ""
        viewModel.searchQuery.value = "asha"

        val response = valueOf(viewModel.result)
        assertEquals("asha", response.data!![0].userName)
        assertEquals("2", response.next_page)
        // The watch-list code reaches 9026 after this answer, which has a user; after the empty
        // answer below it reaches 9025.
        awaitMain { viewModel.getWatchList().value == 9026 }
        assertTrue(setup.backend.received().last().query!!.contains("name=asha"))

        setup.backend.answer("GET", "/video/search-users", """{"error":false,"message":"","data":[]}""")
        viewModel.nextPage = "2"
        viewModel.searchQuery.value = "zz"
        awaitMain { viewModel.getWatchList().value == 9025 }
        assertTrue(setup.backend.received().last().query!!.contains("page=2"))
    }
}
