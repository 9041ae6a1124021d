/*
 * Launches the guidelines screen by its own intent, taps its close icon and reads the intent that
 * the tap started from the activity's shadow. The earnings screen is only named in that intent; it
 * is never created.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.content.Intent
import android.view.View
import com.quanetia.magtapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The short-video guidelines page; nothing in the app starts it, so it opens by its own intent. */
@RunWith(RobolectricTestRunner::class)
class ShortVideoGuidelinesInfoActivityTest {

    @Test
    fun closingTheGuidelinesOpensTheEarnings() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(ShortVideoGuidelinesInfoActivity::class.java,
            Intent(app, ShortVideoGuidelinesInfoActivity::class.java)).setup().get()

        screen.findViewById<View>(R.id.iv_close0).performClick()

        // nextStartedActivity is null when the tap started nothing, and the test then fails on
        // reading its component.
        assertEquals(ShortsEarningsActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
