/*
 * Covers the branches in DeepLinkHandler that depend on who is signed in. These are push and
 * shortcut actions for book upload, profiles and the shorts home, plus a web link no app claims
 * and a tutorial. Tests switch the user type and other flags in AppPreferences, and after each
 * test they are set back to guest values so later tests start the same way. The shorts test also
 * counts queued WorkManager jobs.
 */
package app.util3

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.startup.AppInitializer
import androidx.work.WorkManager
import androidx.work.WorkManagerInitializer
import com.quanetia.magtapp.internal.workers.SyncShortVideoUserWorkManager
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.HomeMagShortsActivity
import app.tutorial.AppTutorial
import com.quanetia.magtapp.ui.dashboard.mag_docs.mybook.DalreVoBookPostActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.MyShortsProfileActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.MyShortsUserProfileActivity
import com.quanetia.magtapp.ui.new_dashboard.app_basic_webview.AppBasicBrowser
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The guest / signed-in branches of the push and shortcut actions, app links and tutorials. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkHandlerRulesTest {

    /**
     * A plain activity whose shadow records every screen the handler starts.
     */
    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @After
    fun guestAgain() {
        AppPreferences.setString("pref_key_usertype", "guest", host)
        AppPreferences.setString("pref_user_short_video_username", "", host)
        AppPreferences.setBoolean("pref_key_mtapp_mode_tutorial_shown", false, host)
        AppPreferences.setBoolean("is_video_interest_saved", false, host)
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    /**
     * Builds an intent like a push or shortcut would: the screen's name in "action", and each pair
     * added as a string extra.
     */
    private fun action(name: String, vararg extras: Pair<String, String>) =
        DeepLinkHandler.handleIntentAction(Intent().putExtra("action", name).apply { extras.forEach { putExtra(it.first, it.second) } }, host)

    // The book upload screen is for signed-in users: a guest's upload action opens nothing.
    @Test
    fun theUploadActionOpensTheUploadScreenForASignedInUserOnly() {
        action("online_book_upload")
        // By default the user is a guest, so nothing starts.
        assertNull(shadowOf(host).nextStartedActivity)

        // Any non-guest user type, here "google", counts as signed in.
        AppPreferences.setString("pref_key_usertype", "google", host)
        action("online_book_upload")
        assertEquals(DalreVoBookPostActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    // A profile action with a user id opens that user's profile; without one it opens the signed-in
    // user's own shorts profile once they have a shorts user name, and nothing for a guest.
    @Test
    fun aProfileActionOpensTheNamedUserOrTheSignedInUsersOwnProfile() {
        // With a user id the named profile opens, even for a guest.
        action("short_video_user_profile", "user_id" to "u9")
        val other = shadowOf(host).nextStartedActivity
        assertEquals(MyShortsUserProfileActivity::class.java.name, other.component!!.className)
        assertEquals("u9", other.getStringExtra("user_id"))

        AppPreferences.setString("pref_user_short_video_username", "asha", host)
        action("short_video_user_profile")
        // A shorts user name alone is not enough while the user type is still guest.
        assertNull(shadowOf(host).nextStartedActivity)

        AppPreferences.setString("pref_key_usertype", "google", host)
        action("short_video_user_profile")
        // Signed in and with a shorts name, the user's own profile opens.
        assertEquals(MyShortsProfileActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    // A web link that no installed app claims (and that is no YouTube, Instagram or Maps link) opens
    // in the in-app browser.
    @Test
    fun aLinkNoAppClaimsOpensInTheInAppBrowser() {
        // Robolectric's package manager has no app registered for this link, so no app claims it.
        DeepLinkHandler.openAppLink("https://news.example/story", host)
        val started = shadowOf(host).nextStartedActivity
        assertEquals(AppBasicBrowser::class.java.name, started.component!!.className)
        assertEquals("https://news.example/story", started.getStringExtra(AppBasicBrowser.EXTRA_URL))
    }

    // The browser-mode tutorial clears its "shown" flag, so the dashboard it opens shows the tip again.
    @Test
    fun theBrowserModeTutorialShowsItsTipAgainOnTheDashboard() {
        // Set to true first, so a false read afterwards proves the tutorial cleared it.
        AppPreferences.setBoolean("pref_key_mtapp_mode_tutorial_shown", true, host)
        DeepLinkHandler.openAppTutorial(AppTutorial("magtapp_mode_browser", 0), host)

        // The default passed here is true, so false can only come from a stored value.
        assertFalse(AppPreferences.getBoolean("pref_key_mtapp_mode_tutorial_shown", true, host))
        val started = shadowOf(host).nextStartedActivity
        assertEquals(MainDashboardActivity::class.java.name, started.component!!.className)
        assertEquals("magtapp_mode_browser", started.getStringExtra(MainDashboardActivity.ARG_ACTION))
    }

    // The shorts home action opens the home once interests are saved; for a signed-in user with no
    // shorts user name yet it also queues the shorts-user sync, which a guest does not get.
    @Test
    fun theShortsHomeActionQueuesTheUserSyncOnlyForASignedInUserWithoutAShortsName() {
        // Drops any WorkManager left by an earlier test, then sets up a fresh one for this test.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        AppInitializer.getInstance(host.application).initializeComponent(WorkManagerInitializer::class.java)
        // Counts the work tagged with the sync worker's class name. get() waits on the returned
        // future.
        fun syncs() = WorkManager.getInstance(host).getWorkInfosByTag(SyncShortVideoUserWorkManager::class.java.name).get().size
        // The baseline keeps the checks below true even if earlier work is still on record.
        val before = syncs()
        // With interests saved, the action opens the shorts home directly.
        AppPreferences.setBoolean("is_video_interest_saved", true, host)

        action("short_video_home")
        // As a guest, no sync is queued.
        assertEquals(before, syncs())
        assertEquals(HomeMagShortsActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        AppPreferences.setString("pref_key_usertype", "google", host)
        action("short_video_home")
        // The shorts user name was reset to empty after the last test, so a signed-in user here
        // has none, and exactly one sync is added.
        assertEquals(before + 1, syncs())
        assertEquals(HomeMagShortsActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }
}
