/*
 * Stores two News items as Gson JSON under pref_key_local_news, opens a new tab on
 * MainDashboardActivity and finds its HomeTabFragment. The home tab's rvFakeNewListDashbord must
 * be visible with both items, while updatingText reads Updating News Feeds. Setup matches
 * HomeTabFragmentTest, and stop also removes the stored news so the preference cannot reach later
 * tests.
 */
package com.quanetia.magtapp.ui.new_dashboard.home_tab

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import app.network.startBackend
import app.util3.AppPreferences
import com.google.gson.Gson
import com.quanetia.magtapp.data.db.entity.News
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
import org.junit.Rule
import testsupport.GuestSignIn

@RunWith(RobolectricTestRunner::class)
class HomeTabNewsListTest {

    private val app = RuntimeEnvironment.getApplication()
    private val backend = startBackend()

    @get:Rule
    val guest = GuestSignIn()

    @Before
    fun setUp() {
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        guest.signIn(backend)
    }

    @After
    fun stop() {
        AppPreferences.remove("pref_key_local_news", app)
        backend.stop()
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    /**
     * Same depth-first search as in HomeTabFragmentTest; null if no fragment manager holds a
     * HomeTabFragment.
     */
    private fun find(fm: FragmentManager): HomeTabFragment? =
        fm.fragments.firstNotNullOfOrNull { it as? HomeTabFragment ?: find(it.childFragmentManager) }

    // A new tab's home shows the stored news (pref_key_local_news) in its news list while the
    // feed updates.
    @Test
    fun homeTabListsTheStoredNews() {
        val stored = listOf(News(title = "Rain ahead", link = "https://news.example/rain"),
            News(title = "Markets up", link = "https://news.example/markets"))
        // Written before the activity is built, so the stored news is present when the new tab is
        // created.
        AppPreferences.setString("pref_key_local_news", Gson().toJson(stored), app)

        val activity = Robolectric.buildActivity(MainDashboardActivity::class.java).setup().get()
        activity.binding.addNewTab.performClick()
        // Runs what the click posted to the main looper, so the tab's fragment is attached before
        // the search.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val home = find(activity.supportFragmentManager)!!

        val list = home.binding.homeContent.rvFakeNewListDashbord
        assertEquals(View.VISIBLE, list.visibility)
        // The count is read without waiting, so both stored items must be listed as soon as the
        // tab is shown.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("Updating News Feeds", home.binding.updatingText.text.toString())
    }
}
