package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.view.View
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.new_dashboard.app_basic_webview.AppBasicBrowser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The early-access page (nothing in the tree starts it): its button opens the request form in the app's browser, its copyright line the policy. */
@RunWith(RobolectricTestRunner::class)
class DalreVoEarlyAccessActivityTest {

    @Test
    fun theRequestButtonAndCopyrightLineOpenTheirPagesInTheAppBrowser() {
        val screen = Robolectric.buildActivity(DalreVoEarlyAccessActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.submit_btn).performClick()
        val request = shadowOf(screen).nextStartedActivity
        assertEquals(AppBasicBrowser::class.java.name, request.component!!.className)
        assertEquals("Early Access", request.getStringExtra("args_title_app_basic_browser"))
        // Only the end of the URL path is checked, so the test does not depend on the host part.
        assertTrue(request.getStringExtra("args_url_app_basic_browser")!!.endsWith("/dalrevo-early-access-request/"))

        screen.findViewById<View>(R.id.copyright_text).performClick()
        assertEquals("DalreVo Online Copyright policy", shadowOf(screen).nextStartedActivity.getStringExtra("args_title_app_basic_browser"))

        screen.findViewById<View>(R.id.backIcon).performClick()
        assertTrue(screen.isFinishing)
    }
}
