/*
 * Robolectric tests that open RegisterGuestActivity with arg_guest_login set and check its guest
 * sign-up against a fake backend. Each test sets ANDROID_ID, points the app at the backend through
 * setLocale, and then waits on the main looper with awaitMain for the next started activity or for
 * the failure view. stop shuts down the backend, resets the WorkManager delegate and clears stored
 * user data, so later tests start signed out.
 */
package com.quanetia.magtapp.ui.login

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.quanetia.magtapp.R
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import app.network.awaitMain
import app.network.startBackend
import app.util3.AppPreferences
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import com.quanetia.magtapp.ui.new_dashboard.main.WelcomeActivity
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
class RegisterGuestActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val backend = startBackend()

    @After
    fun stop() {
        backend.stop()
        // Resetting the delegate lets a later test's WorkManager be set up again.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        AppPreferences.clearUserData(app)
    }

    // Opened for a guest set-up (as the dashboard opens it), the screen registers the guest with
    // the server and goes on to the welcome screen.
    @Test
    fun theGuestSetUpRegistersWithTheServerAndGoesOnToWelcome() {
        freshDatabase(app)
        // ANDROID_ID is written to the shadow secure settings before the screen starts.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-1")
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        // The successful login reply is queued before the screen is built, because the sign-up
        // starts during setup.
        backend.answer("POST", "/user/login", """{"error":false,"message":"","data":{"token":"token-7","refresh_token":"refresh-7","isNewUser":true}}""")

        val intent = Intent(app, RegisterGuestActivity::class.java).putExtra("arg_guest_login", true)
        val screen = Robolectric.buildActivity(RegisterGuestActivity::class.java, intent).setup().get()

        awaitMain { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(WelcomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        // The stored user type is compared in lower case, so any casing of guest passes.
        assertEquals("guest", AppPreferences.getString("pref_key_usertype", "", app)!!.lowercase())
    }

    // While the server refuses the sign-up, the screen says so after three tries and tries again
    // five seconds later: once the server accepts, it goes on to the welcome screen.
    @Test
    fun aRefusedSetUpIsShownAndRetried() {
        // No reply is queued yet, so the backend refuses every login attempt until the reply added
        // further down.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-1")
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)

        val intent = Intent(app, RegisterGuestActivity::class.java).putExtra("arg_guest_login", true)
        val screen = Robolectric.buildActivity(RegisterGuestActivity::class.java, intent).setup().get()
        val failed = screen.findViewById<View>(R.id.llGuestLoginFailed)
        awaitMain { failed.isShown }
        // Three requests reached the backend before the failure view showed, which is one round of
        // tries.
        assertEquals(3, backend.received().size)
        assertEquals("Retry in 5 sec", screen.findViewById<TextView>(R.id.txtRetryCount).text.toString())

        backend.answer("POST", "/user/login", """{"error":false,"message":"","data":{"token":"t-1","refresh_token":"r-1"}}""")
        // Five one-second steps of the main looper's clock run out the five-second retry delay
        // shown in txtRetryCount.
        repeat(5) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }
        awaitMain { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(WelcomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }
}
