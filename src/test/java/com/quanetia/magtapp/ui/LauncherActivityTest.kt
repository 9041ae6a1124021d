/*
 * Drives LauncherActivity's routing. A fresh install goes straight to the dashboard, and a guest
 * arriving with screenType "language" lands on the language picker inside the nav host. A full
 * first run chains launcher, dashboard, registration, welcome slides, language choice and the skip
 * back to the dashboard. The chain is followed by reading each activity's next started intent and
 * building that activity with Robolectric, which start and next do.
 */
package com.quanetia.magtapp.ui

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import com.quanetia.magtapp.ui.new_dashboard.main.WelcomeActivity
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import testsupport.freshDatabase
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
        AppPreferences.clearUserData(app)
    }

    // A new user (not logged in) is sent on to the dashboard and the launcher leaves the back stack.
    @Test
    fun newUserGoesToTheDashboard() {
        // Only create() runs; the redirect happens in onCreate, and isFinishing shows that the
        // launcher called finish.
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

        // setup() runs through resume so the nav host has attached its first destination.
        val activity = Robolectric.buildActivity(LauncherActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // The nav host's primaryNavigationFragment is the destination currently shown.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is SelectLanguageFragment)
        assertFalse(activity.isFinishing)
    }

    // A new user starting the app is signed up as a guest by the dashboard's registration, walks
    // the welcome slides, picks a language and skips the sign-in screen to the dashboard.
    @Test
    fun aNewUserIsSignedUpAsAGuestOnTheWayToTheDashboard() {
        val app = RuntimeEnvironment.getApplication()
        val backend = startBackend()
        try {
            // The guest sign-up posts here; the stub answers with tokens.
            backend.answer("POST", "/user/login", """{"error":false,"message":"","data":{"token":"t-1","refresh_token":"r-1"}}""")
            GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
            // Gives the device a fixed ANDROID_ID before any screen reads it.
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-1")
            freshDatabase(app)

            // Starts from the manifest's launcher intent, as a tap on the home-screen icon would.
            val launcher = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            val dashboard = next(launcher)
            assertTrue(dashboard is MainDashboardActivity && dashboard.isFinishing)
            val registration = next(dashboard)
            // The registration screen moves on only after its network call, so the test waits
            // until it has started the next activity.
            awaitMain { shadowOf(registration).peekNextStartedActivity() != null }
            val welcome = next(registration) as WelcomeActivity
            // Four taps on Next walk through the slides and leave them from the last one.
            repeat(4) { welcome.findViewById<View>(R.id.txtNext).performClick() }

            val languages = next(welcome) as LauncherActivity
            val list = languages.findViewById<RecyclerView>(R.id.rvSelectLang)
            // Lays the list out at a phone-sized frame on every poll so it can bind rows; polling
            // stops once position 0 has a view holder.
            awaitMain { list.layout(0, 0, 1080, 1920); list.findViewHolderForAdapterPosition(0) != null }
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            // Advances the main looper 400 ms so the navigation posted after the language tap
            // runs.
            ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
            val host = languages.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
            // After the language choice the nav host shows the sign-in screen, whose tvSkip goes
            // on without signing in.
            host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.tvSkip).performClick()

            val shown = next(languages)
            assertTrue(shown is MainDashboardActivity && !shown.isFinishing)
        } finally {
            backend.stop()
        }
    }

    /**
     * Builds and fully sets up the activity class named by the intent's component, passing the
     * intent so its extras arrive; throws if the intent has no component.
     */
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    /**
     * nextStartedActivity removes the intent from the shadow's queue, so each call follows the
     * next start in order.
     */
    private fun next(activity: Activity): Activity = start(shadowOf(activity).nextStartedActivity)
}
