/*
 * Opens the browser menu over the home tab fragment of a real dashboard activity and taps its
 * translate item. The test signs in a guest against a local test backend, because the dashboard
 * needs that state. It starts WorkManager by hand, and the pass expects a toast saying there is
 * nothing to translate.
 */
package app.docs.dialog

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import app.network.startBackend
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.new_dashboard.home_tab.HomeTabFragment
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.junit.Rule
import testsupport.GuestSignIn

@RunWith(RobolectricTestRunner::class)
class BrowserMenuDialogTest {

    private val app = RuntimeEnvironment.getApplication()
    private val backend = startBackend()

    @get:Rule
    val guest = GuestSignIn()

    @Before
    fun setUp() {
        // Clearing WorkManager's delegate before initializing, and again after the test, keeps one
        // test's WorkManager instance from carrying over into the next.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        guest.signIn(backend)
    }

    @After
    fun stop() {
        backend.stop()
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    /**
     * Searches depth first through each fragment and its child fragment manager. It returns the
     * first HomeTabFragment it finds, or null if the tree holds none.
     */
    private fun find(fm: FragmentManager): HomeTabFragment? =
        fm.fragments.firstNotNullOfOrNull { it as? HomeTabFragment ?: find(it.childFragmentManager) }

    // On a tab's home the menu's page items have no page: translating says there is nothing to
    // translate.
    @Test
    fun translateOnATabsHomeSaysThereIsNothingToTranslate() {
        val activity = Robolectric.buildActivity(MainDashboardActivity::class.java).setup().get()
        activity.binding.addNewTab.performClick()
        // The new tab is added by a fragment transaction. Idling the main looper commits it, so
        // the lookup below can find the home fragment; otherwise the non-null assertion throws.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val home = find(activity.supportFragmentManager)!!
        BrowserMenuDialog.showMenu(activity, home, false, true)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.translatePageItem).performClick()
        assertEquals("Nothing to Translate Here", ShadowToast.getTextOfLatestToast())
    }
}
