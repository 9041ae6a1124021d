/*
 * Robolectric test that starts LauncherActivity for a logged-in guest and follows its login
 * navigation graph to LoginFragment. A fake backend from startBackend is created for each test
 * instance and stopped in stop, which also removes the two login preferences the test sets. The
 * fragment is reached through the NavHostFragment's primary navigation fragment, so the cast fails
 * if the graph starts on another screen.
 */
package com.quanetia.magtapp.ui.login

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.network.startBackend
import app.util3.AppPreferences
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import com.quanetia.magtapp.ui.LauncherActivity
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {

    /**
     * Started when JUnit creates the test instance, which it does once per test method. This way
     * every test gets its own backend.
     */
    private val backend = startBackend()

    // The app's preferences are kept across tests (AppPreferences caches them).
    @After
    fun stop() {
        val app = RuntimeEnvironment.getApplication()
        AppPreferences.remove("pref_key_userloggedin", app)
        AppPreferences.remove("pref_key_usertype", app)
        backend.stop()
    }

    // A logged-in guest stays on the launcher, whose login graph opens the sign-in screen; its
    // skip link goes on to the dashboard.
    @Test
    fun aGuestSeesTheSignInScreenAndSkipOpensTheDashboard() {
        val app = RuntimeEnvironment.getApplication()
        AppPreferences.setBoolean("pref_key_userloggedin", true, app)
        AppPreferences.setString("pref_key_usertype", "guest", app)
        // The sign-in screen builds the app's network services: they need the app's base address.
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)

        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // The primary navigation fragment of the host's child manager is the screen the graph is
        // showing.
        val login = host.childFragmentManager.primaryNavigationFragment as LoginFragment

        login.requireView().findViewById<TextView>(R.id.tvSkip).performClick()

        // The fragment starts the dashboard through its activity, so the started intent is read
        // from the launcher's shadow.
        assertEquals(MainDashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
