/*
 * Robolectric tests of the followers and following screen as the shorts profile opens it.
 * openFromProfile resets WorkManager and the database, points the app at the local backend,
 * answers the profile's user-info call and opens the maker's profile. A tap on the chosen count
 * view then yields the intent that starts the screen under test. rows() waits for the resumed page
 * fragment's list to lay out a given number of rows, and row() reads one row's binding. After each
 * test, stop() resets the user type to guest, stops the backend and clears WorkManager's delegate.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FriendsSearchBinding
import app.databinding.MainTabsBinding
import app.databinding.TabbedProfileBinding
import app.network.awaitMain
import app.network.startBackend
import app.shorts.myvideos.ShortsFriendsAdapter
import app.util3.AppPreferences
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.freshDatabase

/** The followers and following lists, opened from a user's shorts profile. */
@RunWith(RobolectricTestRunner::class)
class FollowersFollowingActivityTest {

    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        // A test that signs in sets pref_key_usertype to user. Writing guest back keeps later
        // tests from inheriting that.
        AppPreferences.setString("pref_key_usertype", "guest", app)
        backend.stop()
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    /**
     * Builds one user JSON object in which the id doubles as the userName.
     */
    private fun user(id: String, name: String) =
        """{"isVerified":false,"_id":"$id","name":"$name","userName":"$id","profileUrl":"","locationName":""}"""

    /**
     * Generic, so each caller picks the binding type of its screen. The !! fails the test if the
     * content root has no binding.
     */
    private fun <T : ViewDataBinding> bindingOf(activity: android.app.Activity): T =
        DataBindingUtil.findBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /** Opens maker's profile and taps its followers or following count. */
    private fun openFromProfile(countView: (TabbedProfileBinding) -> View): FollowersFollowingActivity {
        // An earlier test may have left its WorkManager behind in the shared sandbox; following enqueues work.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        freshDatabase(app)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        // followerCount and followingCount here feed the header. The tests only need the profile
        // to load.
        backend.answer("GET", "/video/user-info", """{"error":false,"message":"","data":{"_id":"maker","name":"Maker","userName":"maker","isVerified":false,"followerCount":2,"followingCount":1}}""")
        val profile = Robolectric.buildActivity(MyShortsUserProfileActivity::class.java,
            Intent(app, MyShortsUserProfileActivity::class.java).putExtra("user_id", "maker")).setup().get()
        val header = bindingOf<TabbedProfileBinding>(profile)
        // The header shows @ plus the userName once user-info is applied, which marks the profile
        // as loaded.
        awaitMain { header.tvStatus.text == "@maker" }

        // The tapped view picks the tab: layoutHeader opens followers and layoutContent opens
        // following, as the tests below use them.
        countView(header).performClick()
        val started = shadowOf(profile).nextStartedActivity
        // Built from the captured intent, so the screen gets the extras the profile put in it.
        return Robolectric.buildActivity(FollowersFollowingActivity::class.java, started).setup().get()
    }

    private fun rows(activity: FollowersFollowingActivity, count: Int): RecyclerView {
        lateinit var list: RecyclerView
        awaitMain {
            // The last fragment that is resumed and has a view is taken as the page on screen,
            // since other pages may be attached as well.
            val page = activity.supportFragmentManager.fragments.last { it.isResumed && it.view != null }
            list = DataBindingUtil.findBinding<FriendsSearchBinding>(page.requireView())!!.recyclerView
            // measure(0, 0) uses unspecified specs. The layout makes the list create its rows, so
            // childCount can be compared.
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            // The lambda's last expression is the wait condition. list is reassigned on every
            // pass, so the returned list is the one that matched.
            list.childCount == count
        }
        return list
    }

    /**
     * The cast fails the test if the row is not a ShortsFriendsViewHolder.
     */
    private fun row(list: RecyclerView, position: Int) =
        (list.findViewHolderForAdapterPosition(position) as ShortsFriendsAdapter.ShortsFriendsViewHolder).binding

    @Test
    fun theFollowersCountOpensTheListOfFollowersFromTheServer() {
        backend.answer("GET", "/video/follower", """{"error":false,"message":"","data":[${user("a", "Asha")},${user("b", "Bina")}]}""")

        val activity = openFromProfile { it.layoutHeader }

        val list = rows(activity, 2)
        // The title shows the profile's name from user-info, not its userName.
        assertEquals("Maker", bindingOf<MainTabsBinding>(activity).titleView.text)
        assertEquals("Bina", row(list, 1).subtitleText.text)
        // userToFind carries the user_id the profile was opened with.
        assertTrue(backend.received().any { it.path == "/video/follower" && it.query!!.contains("userToFind=maker") })
    }

    @Test
    fun followingARowOnTheFollowingTabFollowsThatUser() {
        // Set before the profile opens, and stop() sets it back to guest.
        AppPreferences.setString("pref_key_usertype", "user", app)
        backend.answer("GET", "/video/following", """{"error":false,"message":"","data":[${user("c", "Chetan")}]}""")
        backend.answer("POST", "/video/follow-user", """{"error":false,"message":"","data":""}""")

        val activity = openFromProfile { it.layoutContent }
        // flagsLayout is the row's follow control.
        row(rows(activity, 1), 0).flagsLayout.performClick()

        awaitMain { backend.received().any { it.path == "/video/follow-user" } }
        // last picks the latest follow request, whose body names the row's user id c.
        assertTrue(backend.received().last { it.path == "/video/follow-user" }.body!!.contains("\"userIdToFollow\":\"c\""))
    }

    // Opened on Following, the strip marks Following, so a tap on Followers goes back to the followers.
    @Test
    fun openedOnFollowingATapOnFollowersShowsTheFollowers() {
        val tabs = bindingOf<MainTabsBinding>(openFromProfile { it.layoutContent })

        // Opening from the following count selects tab 1.
        assertEquals(1, tabs.tabLayout.selectedTabPosition)
        tabs.tabLayout.getTabAt(0)!!.select()
        // Selecting tab 0 moves the pager to page 0 at once, with no wait.
        assertEquals(0, tabs.viewPager.currentItem)
    }
}
