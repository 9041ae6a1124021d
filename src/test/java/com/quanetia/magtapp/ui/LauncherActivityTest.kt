package com.quanetia.magtapp.ui

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import app.util3.AppPreferences
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.new_dashboard.language.SelectLanguageFragment
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import org.junit.Assert.assertFalse
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {

    // The app's preferences are kept across tests (AppPreferences caches them).
    @After
    fun reset() {
        val app = RuntimeEnvironment.getApplication()
        AppPreferences.remove("pref_key_userloggedin", app)
        AppPreferences.remove("pref_key_usertype", app)
    }

    // A new user (not logged in) is sent on to the dashboard and the launcher leaves the back stack.
    @Test
    fun newUserGoesToTheDashboard() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).create().get()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainDashboardActivity::class.java.name, next.component?.className)
        assertTrue(activity.isFinishing)
    }

    // The welcome slides hand a logged-in guest to the launcher with screenType "language": the
    // login graph then starts on the language selection.
    @Test
    fun guestFromTheWelcomeSlidesStartsOnTheLanguageChoice() {
        val app = RuntimeEnvironment.getApplication()
        AppPreferences.setBoolean("pref_key_userloggedin", true, app)
        AppPreferences.setString("pref_key_usertype", "guest", app)
        val intent = Intent(app, LauncherActivity::class.java).putExtra("screenType", "language")

        val activity = Robolectric.buildActivity(LauncherActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is SelectLanguageFragment)
        assertFalse(activity.isFinishing)
    }
}
