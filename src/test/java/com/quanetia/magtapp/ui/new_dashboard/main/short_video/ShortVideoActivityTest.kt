/*
 * Builds ShortVideoActivity under Robolectric from an explicit intent and takes finding the
 * R.id.pinned view as proof that its layout was set.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.short_video

import android.content.Intent
import com.quanetia.magtapp.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The dashboard's short-video screen (nothing in the app starts it) opens on its layout, whose one frame holds the page. */
@RunWith(RobolectricTestRunner::class)
class ShortVideoActivityTest {

    @Test
    fun opensOnItsLayout() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(ShortVideoActivity::class.java, Intent(app, ShortVideoActivity::class.java)).setup().get()
        // findViewById returns null when no such view is in the content, so assertNotNull is the
        // whole check.
        assertNotNull(screen.findViewById<android.view.View>(R.id.pinned))
    }
}
