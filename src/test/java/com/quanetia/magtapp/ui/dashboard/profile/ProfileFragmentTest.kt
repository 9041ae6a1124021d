/*
 * Signs in a guest against the stub backend, opens MainDashboardActivity, adds a tab and finds
 * that tab's HomeTabFragment. It then checks that a settings result carrying "open_profile_screen"
 * moves the tab's navigation to the profile destination. WorkManager is reset and initialised
 * before each test and reset again after it, so each test gets its own instance.
 */
package com.quanetia.magtapp.ui.dashboard.profile

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import app.network.startBackend
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.dashboard.settings.SettingsActivity
import com.quanetia.magtapp.ui.new_dashboard.home_tab.HomeTabFragment
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import testsupport.GuestSignIn

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    private val backend = startBackend()

    @get:Rule
    val guest = GuestSignIn()

    @Before
    fun setUp() {
        // Clearing the delegate drops any WorkManager left from earlier, and AppInitializer then
        // builds a new one as app startup would.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        // The rule's sign-in talks to the stub, which is already running because the backend field
        // is initialised before @Before runs.
        guest.signIn(backend)
    }

    @After
    fun stop() {
        backend.stop()
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    /**
     * Searches depth-first through each manager's fragments and then their child fragments,
     * returning the first match or null. This is how fragments held inside NavHostFragment are
     * reached.
     */
    private fun <T : Any> find(fm: FragmentManager, type: Class<T>): T? =
        fm.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else find(it.childFragmentManager, type) }

    // The tab's home screen takes an "open_profile_screen" answer of a screen it started for
    // result (3452: settings, history, bookmarks...) to the profile screen, in the tab's graph.
    @Test
    fun anOpenProfileAnswerTakesTheHomeTabToTheProfileScreen() {
        val activity = Robolectric.buildActivity(MainDashboardActivity::class.java).setup().get()
        // Adding a tab creates the HomeTabFragment. Idling the main looper runs the pending
        // fragment transactions before the search.
        activity.binding.addNewTab.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val home = find(activity.supportFragmentManager, HomeTabFragment::class.java)!!
        val nav = NavHostFragment.findNavController(home)

        // openSettings starts SettingsActivity for result through the activity, so the started
        // intent is read from the activity's shadow.
        home.openSettings()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SettingsActivity::class.java.name, started.intent.component?.className)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra("url_sent_by_activity", "open_profile_screen"))
        shadowOf(Looper.getMainLooper()).idle()

        // Profile must be the current destination of the tab's own nav controller, and the
        // fragment's view must exist, which shows the screen was really created.
        assertEquals(R.id.profile, nav.currentDestination?.id)
        assertNotNull(find(activity.supportFragmentManager, ProfileFragment::class.java)?.view)
    }
}
