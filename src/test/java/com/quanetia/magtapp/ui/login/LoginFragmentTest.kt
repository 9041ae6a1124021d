package com.quanetia.magtapp.ui.login

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.util3.AppPreferences
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.LauncherActivity
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {

    // A logged-in guest stays on the launcher, whose login graph opens the sign-in screen; its
    // skip link goes on to the dashboard.
    @Test
    fun aGuestSeesTheSignInScreenAndSkipOpensTheDashboard() {
        val app = RuntimeEnvironment.getApplication()
        AppPreferences.setBoolean("pref_key_userloggedin", true, app)
        AppPreferences.setString("pref_key_usertype", "guest", app)

        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val login = host.childFragmentManager.primaryNavigationFragment as LoginFragment

        login.requireView().findViewById<TextView>(R.id.tvSkip).performClick()

        assertEquals(MainDashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
