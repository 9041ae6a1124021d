/*
 * Checks the shorts profile features of ShortsFollowViewModel against the local backend prepared
 * by ShortsTestSetup. The followers list is a paged list fed by the server's next_page cursor, so
 * reading near its end asks for the next page with that cursor. The own profile comes from the
 * server and is also kept in the repository.
 */
package app.peltator

import app.network.awaitMain
import com.quanetia.magtapp.MagtappApplication
import org.junit.After
import org.junit.Assert.assertEquals
import peltator.valueOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import peltator.ShortsTestSetup

/** A user's followers, paged by the server's next_page cursor (FollowersPagingFactory). */
@RunWith(RobolectricTestRunner::class)
@Config(application = MagtappApplication::class)
class ShortsFollowViewModelTest {

    /**
     * Holds the backend, repository, services and app shared by both tests; stop shuts the backend
     * down.
     */
    private val setup = ShortsTestSetup()

    @After
    fun stop() = setup.stop()

    /**
     * Builds a follower's JSON with the same id used as _id and as userName.
     */
    private fun user(id: String) =
        """{"isVerified":false,"_id":"$id","name":"N","userName":"$id","profileUrl":"","locationName":""}"""

    @Test
    fun theFirstPageOfFollowersIsListedAndTheNextIsAskedForWithTheCursor() {
        // The answer's next_page value is the cursor the second request must send.
        setup.backend.answer("GET", "/video/follower", """{"error":false,"message":"","next_page":"cur-2","data":[${user("a")},${user("b")}]}""")
        val viewModel = ShortsFollowViewModel(setup.repository, setup.services.tapp, setup.app)

        // observeForever makes the paged LiveData active; without an observer it never loads.
        val list = viewModel.getFollowersPaging("maker").also { it.observeForever { } }

        awaitMain { list.value?.size == 2 }
        assertEquals(listOf("a", "b"), list.value!!.map { it.id })
        // Reading around position 1, the last loaded item, makes the paged list load the next
        // page.
        list.value!!.loadAround(1)
        awaitMain { setup.backend.received().size == 2 }
        // The second request sends the cursor as page, with a page size of 15.
        assertEquals("userToFind=maker&page=cur-2&limit=15", setup.backend.received().last().query)
    }

    @Test
    fun theOwnProfileComesFromTheServerAndIsKeptOnTheDevice() {
        setup.backend.answer(
            "GET", "/video/my-profile-information",
            """{"error":false,"message":"","data":{"_id":"me","name":"Asha","userName":"asha","isVerified":false,
               "followerCount":1200,"followingCount":3,"likeReceiveCount":45}}"""
        )
        val viewModel = ShortsFollowViewModel(setup.repository, setup.services.tapp, setup.app)

        val me = valueOf(viewModel.getMyProfile())

        assertEquals("asha", me.userName)
        assertEquals(1200L, me.followerCount)
        // kept on the device as well, where the profile screens read it back
        assertEquals("asha", valueOf(setup.repository.getUserInfoItem("pref_user_short_video_profile")).userName)
    }
}
