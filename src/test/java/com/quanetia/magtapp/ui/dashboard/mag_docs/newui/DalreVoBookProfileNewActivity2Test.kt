package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.view.View
import android.widget.TextView
import app.util3.AppPreferences
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.LauncherActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DalreVoBookProfileNewActivity2Test {

    private val app = RuntimeEnvironment.getApplication()
    private val userType = AppPreferences.getString("pref_key_usertype", "guest", app)

    @After
    fun restore() = AppPreferences.setString("pref_key_usertype", userType, app)

    // A guest's book profile offers "Sign In" where a user signs out, and that card opens the sign-in flow.
    @Test
    fun aGuestIsOfferedSignIn() {
        AppPreferences.setString("pref_key_usertype", "guest", app)
        val screen = Robolectric.buildActivity(DalreVoBookProfileNewActivity2::class.java).setup().get()
        assertEquals("Sign In", screen.findViewById<TextView>(R.id.tvSignOut).text.toString())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.ivBackupAgain).visibility)

        screen.findViewById<View>(R.id.cardSignOut).performClick()
        assertEquals(LauncherActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
