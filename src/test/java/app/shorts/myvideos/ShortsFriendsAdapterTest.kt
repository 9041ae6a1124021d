/*
 * Loads a user's followers from the local backend through ShortsFollowViewModel's paging LiveData,
 * hands the page to ShortsFriendsAdapter and checks two bound rows. The logged-in user name, read
 * from a preference, decides which row is the user's own. After the test that preference is
 * emptied and the backend is stopped. Follow taps reach the listener with the row's position, and
 * followAt changes the row's title once the row is bound again.
 */
package app.shorts.myvideos

import android.view.View
import android.widget.FrameLayout
import app.network.awaitMain
import app.peltator.ShortsFollowViewModel
import app.util3.AppPreferences
import com.quanetia.magtapp.MagtappApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import peltator.ShortsTestSetup

/** A user's followers, paged from the server, as rows of the friends list: own row without follow, a follow tap. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MagtappApplication::class)
class ShortsFriendsAdapterTest {

    private val setup = ShortsTestSetup()

    @After
    fun stop() {
        AppPreferences.setString("pref_user_short_video_username", "", setup.app)
        setup.stop()
    }

    /**
     * Builds one follower's JSON, using the id both as the id and as the user name.
     */
    private fun user(id: String) =
        """{"isVerified":false,"_id":"$id","name":"N $id","userName":"$id","profileUrl":"","locationName":""}"""

    @Test
    fun followersAreRowsTheOwnRowHasNoFollowAndAFollowTapMarksTheRow() {
        // One answer serves both followers, asha and then ravi.
        setup.backend.answer("GET", "/video/follower", """{"error":false,"message":"","next_page":"","data":[${user("asha")},${user("ravi")}]}""")
        AppPreferences.setString("pref_user_short_video_username", "asha", setup.app)
        val follows = mutableListOf<Int>()
        val adapter = ShortsFriendsAdapter(setup.app, object : ShortsFriendsAdapter.Companion.FollowActionListener {
            override fun onProfileClick(position: Int) {}
            override fun onFollow(position: Int) { follows.add(position) }
            override fun onUnfollow(position: Int) {}
        })
        // Asks for the followers of maker; the list is observed so that the paging load runs, and
        // the test waits until both rows have arrived.
        val list = ShortsFollowViewModel(setup.repository, setup.services.tapp, setup.app).getFollowersPaging("maker")
        list.observeForever { }
        awaitMain { list.value?.size == 2 }
        adapter.submitList(list.value)

        val parent = FrameLayout(setup.app)
        val own = adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, 0) }
        val other = adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, 1) }

        assertEquals("@ravi", other.binding.detailText.text.toString())
        // Row 0 is asha, the logged-in user, so its follow area is hidden, while ravi's row shows
        // it.
        assertEquals(View.GONE, own.binding.flagsLayout.visibility)
        assertEquals(View.VISIBLE, other.binding.flagsLayout.visibility)
        // A tap on the follow area reports position 1 to the listener.
        other.binding.flagsLayout.performClick()
        assertEquals(listOf(1), follows)

        // After followAt, the title reads Following only once the row is bound again and the
        // binding's pending updates are run.
        adapter.followAt(1)
        adapter.onBindViewHolder(other, 1)
        other.binding.executePendingBindings()
        assertEquals("Following", other.binding.titleText.text.toString())
    }
}
