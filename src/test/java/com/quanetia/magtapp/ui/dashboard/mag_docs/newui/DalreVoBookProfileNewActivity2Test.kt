/*
 * Checks that the book profile screen, opened from the store's profile item, offers a guest "Sign
 * In" and hides the backup icon. The test saves the stored user type when the test instance is
 * built and writes it back after the test. It sets the type to guest, opens the store, follows the
 * profile tap's intent and checks the sign-out card's label. Tapping that card must start
 * LauncherActivity.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.view.View
import android.widget.TextView
import app.network.startBackend
import app.util3.AppPreferences
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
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
    /**
     * Read when the instance is built, before any test changes it; if nothing is stored, "guest"
     * is what restore writes back.
     */
    private val userType = AppPreferences.getString("pref_key_usertype", "guest", app)

    private val backend = startBackend()

    @After
    fun restore() {
        // Writes back the value read at construction, so the guest setting made below does not
        // outlast this test.
        AppPreferences.setString("pref_key_usertype", userType, app)
        backend.stop()
    }

    // The store's profile item opens the book profile; a guest's offers "Sign In" where a user signs out, and that card opens the sign-in flow.
    @Test
    fun aGuestIsOfferedSignIn() {
        AppPreferences.setString("pref_key_usertype", "guest", app)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        val store = Robolectric.buildActivity(DalreVoBookStoreNewActivity::class.java).setup().get()
        store.findViewById<View>(R.id.linearProfile).performClick()
        // Launches the profile screen from the intent the store's profile tap started.
        val screen = Robolectric.buildActivity(DalreVoBookProfileNewActivity2::class.java, shadowOf(store).nextStartedActivity).setup().get()
        assertEquals("Sign In", screen.findViewById<TextView>(R.id.tvSignOut).text.toString())
        // A guest has nothing to back up, and the backup icon is GONE rather than just invisible.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.ivBackupAgain).visibility)

        screen.findViewById<View>(R.id.cardSignOut).performClick()
        assertEquals(LauncherActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
