/*
 * Checks that the store home, opened through DeepLinkRouter, sends its profile item to a different
 * screen depending on the pager page shown. The database is fresh and a storage directory is
 * registered before the link is handled. The screen is built from the intent recorded on the host,
 * and the profile item is then clicked once on each page.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.util3.DeepLinkRouter
import com.quanetia.magtapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import testsupport.freshDatabase

@RunWith(RobolectricTestRunner::class)
class DalreVoOnlineNewActivityTest {

    // The online-books link opens the store home; its profile item opens the book profile on the books page
    // and the documents profile on the documents page.
    @Test
    fun profileFollowsTheOpenPage() {
        freshDatabase(RuntimeEnvironment.getApplication())
        // the documents page asks the platform about the first storage volume
        ShadowEnvironment.addExternalDir("sd0")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The router is given the link and the host; the start it makes is read back from the
        // host's shadow.
        DeepLinkRouter.handleDeepLink("mtapp://magtapp.app/open?dalrevo_online_books=1", host)
        val screen = Robolectric.buildActivity(DalreVoOnlineNewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val profile = screen.findViewById<View>(R.id.linearProfile)

        profile.performClick()
        // nextStartedActivity removes the start it returns, so the second check sees only the
        // second click's start.
        assertEquals(DalreVoBookProfileNewActivity2::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        // Page index 0 gives the book profile and index 1 the documents profile. Setting the pager
        // directly changes what the same view's click opens.
        screen.binding.pager.currentItem = 1
        profile.performClick()
        assertEquals(DalreVoProfileNewActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
