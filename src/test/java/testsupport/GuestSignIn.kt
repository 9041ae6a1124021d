/*
 * Signs a guest in through the real RegisterGuestActivity against a local backend, and signs out
 * after each test through a JUnit rule. signIn registers the /user/login reply, sets the base URL
 * and runs signInGuest. signInGuest resets the database, gives the device an Android id if it has
 * none and starts the activity. It waits until the activity starts the next screen or shows its
 * failure view, and returns the stored logged-in flag.
 */
package testsupport

import android.app.Application
import android.content.Intent
import android.provider.Settings
import android.view.View
import app.network.awaitMain
import app.util3.AppPreferences
import backend.StandInBackend
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import com.quanetia.magtapp.ui.login.RegisterGuestActivity
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A guest signed in as on a new user's first start, for tests that show the dashboard (which sends a
 * user who is not logged in to the guest registration): `@get:Rule val guest = GuestSignIn()`, then
 * `guest.signIn(backend)`. After the test the app's own sign-out (AppPreferences.clearUserData)
 * makes the next test's user a new one again.
 */
class GuestSignIn : ExternalResource() {

    /** The backend accepts the sign-up; the app's base URL is pointed at it. */
    fun signIn(backend: StandInBackend) {
        val app = RuntimeEnvironment.getApplication()
        // The reply is registered before the activity exists, so the sign-up request finds it.
        backend.answer("POST", "/user/login", SIGN_UP)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        // check throws IllegalStateException with this message when signInGuest returns false.
        check(signInGuest(app)) { "the guest sign-up failed" }
    }

    /**
     * ExternalResource calls after() once each test ends, whether it passed or failed.
     */
    override fun after() = AppPreferences.clearUserData(RuntimeEnvironment.getApplication())

    private companion object {
        // isNewUser true, as on a first start.
        const val SIGN_UP = """{"error":false,"message":"","data":{"token":"guest-token","refresh_token":"guest-refresh","isNewUser":true}}"""
    }
}

/**
 * The guest registration as the dashboard opens it (RegisterGuestActivity with arg_guest_login),
 * against the app's base URL, until it goes on to the welcome screen (taken off the started
 * activities) or shows that the sign-up failed; true when the user is logged in.
 */
fun signInGuest(app: Application): Boolean {
    // The registration opens the app's database first and the app keeps it: the one an earlier test left goes.
    freshDatabase(app)
    // Every device has an Android id, which the sign-up sends; Robolectric's has none.
    if (Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) == null) {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "guest-device")
    }
    val intent = Intent(app, RegisterGuestActivity::class.java).putExtra("arg_guest_login", true)
    val screen = Robolectric.buildActivity(RegisterGuestActivity::class.java, intent).setup()
    val failed = screen.get().findViewById<View>(R.id.llGuestLoginFailed)
    // Either outcome ends the wait: a started activity or a visible failure view.
    awaitMain { shadowOf(screen.get()).peekNextStartedActivity() != null || failed.isShown }
    // Takes the started intent off the queue so later checks do not see it.
    shadowOf(screen.get()).nextStartedActivity
    // The activity is torn down so it does not outlive the call.
    screen.pause().stop().destroy()
    // The result comes from the stored flag, not from whichever outcome ended the wait.
    return AppPreferences.getBoolean("pref_key_userloggedin", false, app)
}
