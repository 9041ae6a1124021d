/*
 * Tests the profile screen in two cases that touch process-wide settings. The first covers a
 * signed-in user's greeting and the history row; the second covers the dark-mode switch and its
 * confirmation dialog. Each test writes user-type, name or dark-mode preferences before building
 * MyProfileActivity. The @After method and a finally block put those back, because preferences and
 * the default night mode outlive a test in the same JVM. The dark-mode test also prunes
 * AppCompatDelegate's static set of live delegates, so only its own screen is recreated.
 */
package com.quanetia.magtapp.ui.new_dashboard.myprofile

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import app.ixnora.ProfileMenu
import com.quanetia.magtapp.ui.LauncherActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import app.network.startBackend
import app.util3.AppPreferences
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.new_dashboard.browser_history.HistoryActivity
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.quanetia.magtapp.databinding.ActivityMyProfileBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.freshDatabase

@RunWith(RobolectricTestRunner::class)
class MyProfileActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val backend = startBackend()

    @After
    fun signOut() {
        backend.stop()
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        AppPreferences.setString("pref_key_usertype", "guest", app)
        AppPreferences.setString("pref_key_profike_name", "", app)
    }

    // A signed-in user is greeted by name; the History row of the menu opens the history screen.
    @Test
    fun aSignedInUserIsGreetedAndTheHistoryRowOpensHistory() {
        freshDatabase(app)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        // The user type google with a stored name is the signed-in state this test sets; the
        // greeting is built from that name.
        AppPreferences.setString("pref_key_usertype", "google", app)
        AppPreferences.setString("pref_key_profike_name", "Asha", app)
        val screen = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
        // Runs posted main-looper work so the greeting and the menu are in place before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        // The first child of the content frame is the layout root, where DataBindingUtil finds the
        // binding. The greeting must read Hi, then the stored name, then an exclamation mark.
        val root = screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        assertEquals("Hi Asha!", DataBindingUtil.findBinding<ActivityMyProfileBinding>(root)!!.dateText.text.toString())
        val list = screen.findViewById<RecyclerView>(R.id.rvMenu)
        // Measuring and laying out the list at 1080 x 1920 gives its rows view holders. Without
        // this, findViewHolderForAdapterPosition would have nothing to return.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // The menu row at position 1 is tapped, and the activity it starts must be
        // HistoryActivity.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(HistoryActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    // The theme switch: the Dark Mode row asks first; No keeps the theme it had; Yes stores dark mode for the
    // app and the browser, switches the app to night mode and restarts it on the launcher.
    @Test
    fun theDarkModeRowSwitchesTheThemeOnYesAndKeepsItOnNo() {
        // The default night mode is static for the whole process, so it is saved here and restored
        // in finally even when an assertion fails.
        val nightMode = AppCompatDelegate.getDefaultNightMode()
        try {
            freshDatabase(app)
            GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
            AppPreferences.setBoolean("pref_key_app_dark_mode", false, app)
            val screen = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // The dark-mode row is found by its id in the menu items instead of by a fixed
            // position.
            val row = ProfileMenu.getMenuItems().indexOfFirst { it.id == "dark_mode" }
            fun tapDarkModeAndAnswer(button: Int) {
                val list = screen.findViewById<RecyclerView>(R.id.rvMenu)
                // Scrolling before layout makes sure the row gets a view holder even when it lies
                // below the first screenful.
                list.scrollToPosition(row)
                list.measure(0, 0); list.layout(0, 0, 1080, 1920)
                list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
                // The row tap opens a dialog, and the answer button is clicked on the latest
                // dialog Robolectric recorded.
                ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
            }

            tapDarkModeAndAnswer(R.id.popupNo)
            assertFalse(AppPreferences.isAppDarkMode(app))
            // No must leave both the stored preference and the night mode unchanged.
            assertEquals(nightMode, AppCompatDelegate.getDefaultNightMode())

            // Pruning happens only before Yes, because only Yes changes the night mode and so
            // recreates screens.
            keepOnlyTheDelegateOf(screen)
            tapDarkModeAndAnswer(R.id.popupYes)
            assertTrue(AppPreferences.isAppDarkMode(app))
            assertTrue(AppPreferences.getBoolean("pref_key_web_browser_dark_mode", false, app))
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
            // The launcher start is only recorded after the main looper has run work posted up to
            // 150 ms ahead.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
            assertEquals(LauncherActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        } finally {
            AppCompatDelegate.setDefaultNightMode(nightMode)
            AppPreferences.setBoolean("pref_key_app_dark_mode", false, app)
            AppPreferences.setBoolean("pref_key_web_browser_dark_mode", false, app)
        }
    }

    // Screens that earlier tests in this JVM left open would be recreated by the night-mode switch too (their
    // receivers are gone with their test); only this test's screen takes part.
    private fun keepOnlyTheDelegateOf(screen: androidx.appcompat.app.AppCompatActivity) {
        // sActivityDelegates is private and static, so it is read by reflection with a null
        // receiver.
        val field = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val delegates = field.get(null) as MutableCollection<java.lang.ref.WeakReference<AppCompatDelegate>>
        // Entries whose delegate belongs to another activity, or has been collected, are dropped;
        // only the screen's own entry stays.
        delegates.retainAll(delegates.filter { it.get() === screen.delegate })
    }
}
