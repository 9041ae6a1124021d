/*
 * Checks how DeepLinkingHandlerActivity reads the query key of a custom-scheme link, starts the
 * matching screen and then finishes. Each test launches the handler with an ACTION_VIEW intent. It
 * then takes the next started activity from the handler's shadow and checks its class, extras or
 * data. The stored user type in AppPreferences decides the create_account route, so tests share
 * that preference and rely on the After hook to put "guest" back.
 */
package com.quanetia.magtapp.internal

import android.content.Intent
import android.net.Uri
import app.util3.AppPreferences
import com.quanetia.magtapp.ui.LauncherActivity
import com.quanetia.magtapp.ui.new_dashboard.courses.course.CourseInfoActivity
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkingHandlerActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Restores the guest type after every test, so a signed-in type set by one test cannot carry
     * into the next.
     */
    @After
    fun guestAgain() {
        AppPreferences.setString("pref_key_usertype", "guest", app)
    }

    /**
     * setup() runs the whole create, start and resume cycle, so any routing done on launch has
     * already happened when the activity is returned.
     */
    private fun open(link: String): DeepLinkingHandlerActivity =
        Robolectric.buildActivity(DeepLinkingHandlerActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()

    // An mtapp:// link reaches the handler through its manifest filter; the value "id,flag" of a course
    // link opens that course (the flag hides its options) and the handler closes.
    @Test
    fun anMtappLinkReachesTheHandlerWhichOpensTheCourseAndCloses() {
        val link = "mtapp://magtapp.app/open?open_course=c7,true"
        // Resolving the intent through the package manager shows that the manifest filter, not a
        // direct class reference, picks this activity for the scheme.
        val target = app.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)), 0)!!
        assertEquals(DeepLinkingHandlerActivity::class.java.name, target.activityInfo.name)

        val handler = open(link)
        val started = shadowOf(handler).nextStartedActivity
        assertEquals(CourseInfoActivity::class.java.name, started.component!!.className)
        // The value c7,true splits at the comma: c7 becomes arg_course_id and true becomes
        // arg_disable_options.
        assertEquals("c7", started.getStringExtra("arg_course_id"))
        assertTrue(started.getBooleanExtra("arg_disable_options", false))
        assertTrue(handler.isFinishing)
    }

    // A "news" link opens the dashboard on the whole address it carries, its own query included.
    @Test
    fun aNewsLinkOpensTheWholeAddress() {
        val handler = open("mtapp://magtapp.app/open?news=https://news.example/story?id=42")
        val started = shadowOf(handler).nextStartedActivity
        assertEquals(MainDashboardActivity::class.java.name, started.component!!.className)
        // The news value carries its own question mark and query, and the whole string after news=
        // must reach the dashboard as its data without being cut at the inner question mark.
        assertEquals("https://news.example/story?id=42", started.dataString)
    }

    // "create_account" opens the sign-up (launcher) for a guest only; a signed-in user gets nothing.
    @Test
    fun createAccountOpensTheLauncherForAGuestOnly() {
        val guest = open("mtapp://magtapp.app/open?create_account=1")
        assertEquals(LauncherActivity::class.java.name, shadowOf(guest).nextStartedActivity.component!!.className)

        // With a signed-in type stored, the same link must start nothing, although the handler
        // still finishes.
        AppPreferences.setString("pref_key_usertype", "google", app)
        val user = open("mtapp://magtapp.app/open?create_account=1")
        assertNull(shadowOf(user).nextStartedActivity)
        assertTrue(user.isFinishing)
    }

    // A link without a query, or with a key no route knows, opens nothing; the handler still closes.
    @Test
    fun anUnknownOrEmptyLinkOpensNothingAndCloses() {
        for (link in listOf("mtapp://magtapp.app/open", "mtapp://magtapp.app/open?no_such_route=1")) {
            val handler = open(link)
            assertNull(link, shadowOf(handler).nextStartedActivity)
            assertTrue(link, handler.isFinishing)
        }
    }
}
