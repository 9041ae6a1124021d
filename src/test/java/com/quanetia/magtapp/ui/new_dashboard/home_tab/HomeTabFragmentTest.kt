/*
 * Signs in as a guest against a local backend, builds MainDashboardActivity, presses its new-tab
 * button and searches every fragment manager for the HomeTabFragment. WorkManager's delegate is
 * cleared and WorkManager initialised in setUp; stop clears the delegate again so no instance
 * outlives the test. One test checks where the home tab is shown, that its course tile starts
 * CourseHomeActivity, and that showPlayer brings the news list back over the browser container.
 * The other checks that a news story's copy-link option copies its address.
 */
package com.quanetia.magtapp.ui.new_dashboard.home_tab

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import app.network.startBackend
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.News
import com.quanetia.magtapp.ui.new_dashboard.courses.home.CourseHomeActivity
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
import org.robolectric.shadows.ShadowDialog
import org.junit.Rule
import testsupport.GuestSignIn

@RunWith(RobolectricTestRunner::class)
class HomeTabFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    private val backend = startBackend()

    @get:Rule
    val guest = GuestSignIn()

    @Before
    fun setUp() {
        // Clears WorkManagerImpl's delegate, then runs the WorkManager initializer for this
        // application through androidx.startup.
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
     * Depth-first search: a fragment that isn't a HomeTabFragment has its child fragment manager
     * searched. It returns null when no level holds one.
     */
    private fun find(fm: FragmentManager): HomeTabFragment? =
        fm.fragments.firstNotNullOfOrNull { it as? HomeTabFragment ?: find(it.childFragmentManager) }

    private fun openNewTab(): Pair<MainDashboardActivity, HomeTabFragment> {
        val activity = Robolectric.buildActivity(MainDashboardActivity::class.java).setup().get()
        activity.binding.addNewTab.performClick()
        // Runs the work the click posted to the main looper, so the new tab's fragment is attached
        // before find looks for it.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return activity to find(activity.supportFragmentManager)!!
    }

    // The bottom bar's new tab button opens a tab on its home: the home tab shows in the browser
    // container, inside the tab host, and its courses tile opens the course home.
    @Test
    fun newTabButtonShowsTheHomeTab() {
        val (activity, home) = openNewTab()
        assertEquals(View.VISIBLE, activity.binding.flBrowserContainer.visibility)
        assertNotNull(home.tabHost)
        assertEquals(View.VISIBLE, home.binding.root.visibility)
        // Walks up the parent chain from the home root. Finding webViewFrame by identity shows the
        // tab is nested inside it.
        val frame = generateSequence(home.binding.root.parent) { it.parent }
            .firstOrNull { it === activity.binding.webViewFrame }
        assertNotNull(frame)
        home.binding.tvCourseSection.performClick()
        assertEquals(CourseHomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // The tab host's player button brings the news feed back over the tab.
        home.tabHost!!.showPlayer()
        // After showPlayer the browser container is hidden and the news video list shown, the
        // reverse of the state checked above.
        assertEquals(View.GONE, activity.binding.flBrowserContainer.visibility)
        assertEquals(View.VISIBLE, activity.binding.newsVideoList.visibility)
    }

    // A chosen news story gets the link options; "Copy Link" copies its address and closes them.
    @Test
    fun newsLinkOptionsCopyTheLink() {
        val (_, home) = openNewTab()
        // Only a title and link are given; the link is what Copy Link must put on the clipboard.
        home.onNewsClicked(News(title = "Rain ahead", link = "https://news.example/rain"))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tv_dialog_copy_link).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://news.example/rain", clipboard.primaryClip?.getItemAt(0)?.text.toString())
        // Copying must also dismiss the options dialog.
        assertEquals(false, dialog.isShowing)
    }
}
