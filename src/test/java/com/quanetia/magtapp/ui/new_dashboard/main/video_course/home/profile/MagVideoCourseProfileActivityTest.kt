/*
 * Follows the course home's fourth bottom-bar item to the profile screen and checks what a user
 * with a fresh database and no sign-in sees. The intent the home records is fed to Robolectric to
 * build the profile. The profile's sign-in card is then tapped to check that it starts the
 * launcher.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.video_course.home.profile

import android.app.Application
import android.view.View
import app.ixnora.GenericDataProvider
import app.network.startBackend
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.LauncherActivity
import com.quanetia.magtapp.ui.new_dashboard.main.video_course.home.VideoCourseHomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.freshDatabase

/** The course profile, opened from the course home's bottom bar: a guest is offered sign-in (not sign-out), which opens the launcher. */
@RunWith(RobolectricTestRunner::class)
class MagVideoCourseProfileActivityTest {

    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication() as MagtappApplication

    @After
    fun stop() = backend.stop()

    @Test
    fun aGuestIsOfferedSignInWhichOpensTheLauncher() {
        freshDatabase(app)
        app.kodein.direct.instance<GenericDataProvider>().setLocale(backend.baseUrl(), app as Application)
        val home = Robolectric.buildActivity(VideoCourseHomeActivity::class.java).setup().get()
        // The tap only records an intent on the home. The profile activity is built from that
        // intent on the next line, because Robolectric does not start it.
        home.findViewById<View>(R.id.menuItemFourth).performClick()
        val profile = Robolectric.buildActivity(MagVideoCourseProfileActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()

        // Nothing in this test signs a user in, so the sign-out card must be gone and the sign-in
        // card shown.
        assertEquals(View.GONE, profile.findViewById<View>(R.id.cardSignOut).visibility)
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.cardSignIn).visibility)
        profile.findViewById<View>(R.id.cardSignIn).performClick()
        assertEquals(LauncherActivity::class.java.name, shadowOf(profile).nextStartedActivity.component!!.className)
    }
}
