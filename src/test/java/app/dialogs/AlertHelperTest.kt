/*
 * Drives the sign-in sheet through AlertHelper.showLoginDialog on a bare activity. It reads the
 * sheet from Robolectric's latest dialog and the launched screen from the activity's next started
 * intent. One test seeds the stored newly-joined-users JSON so the sheet draws avatars. The other
 * passes false and checks that the avatars are hidden and that the sign-in row launches the login
 * screen.
 */
package app.dialogs

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.util3.AppPreferences
import com.quanetia.magtapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AlertHelperTest {

    /**
     * The activity is built, started and resumed once per test instance, so each test gets a fresh
     * host for its dialog and started intents.
     */
    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    // The sign-in sheet shows the given message; a tap on the third newly joined avatar opens that
    // user's profile and closes the sheet.
    @Test
    fun avatarOpensTheJoinedUsersProfile() {
        // Builds five user objects, u1 through u5, each with an empty profileUrl. They are joined
        // with commas into the dataList array that the sheet reads back from preferences.
        val users = (1..5).joinToString(",") { """{"_id":"u$it","profileUrl":""}""" }
        AppPreferences.setString("pref_key_newly_joined_user", """{"dataList":[$users],"numberOfNewlyJoined":1500}""", host)
        AlertHelper.showLoginDialog(host, true, "Sign in to follow")
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Sign in to follow", dialog.findViewById<TextView>(R.id.tvTitle).text.toString())

        // imageView25 is expected to carry the third user in the list, so its click must start a
        // profile screen with user_id u3.
        dialog.findViewById<android.view.View>(R.id.imageView25).performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals("com.quanetia.magtapp.ui.dashboard.mag_short_videos.MyShortsUserProfileActivity", started.component!!.className)
        assertEquals("u3", started.getStringExtra("user_id"))
        assertFalse(dialog.isShowing)
        // Clears the stored list again, so a later test in the same process does not see the
        // joined users this test seeded.
        AppPreferences.setString("pref_key_newly_joined_user", "", host)
    }

    // A guest's sheet hides the avatars; its Google row starts the shorts sign-in with type "gmail".
    @Test
    fun guestSheetStartsGmailSignIn() {
        AlertHelper.showLoginDialog(host, false)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(android.view.View.GONE, dialog.findViewById<android.view.View>(R.id.imageView23).visibility)
        dialog.findViewById<android.view.View>(R.id.linGmail).performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals("gmail", started.getStringExtra("type"))
        assertEquals("com.quanetia.magtapp.ui.dashboard.mag_short_videos.ShortVideoUserLoginActivity", started.component!!.className)
    }
}
