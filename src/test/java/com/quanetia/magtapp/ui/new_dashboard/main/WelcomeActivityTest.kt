/*
 * Builds WelcomeActivity and clicks its next text through the intro ViewPager. It checks that the
 * back text shows past the first slide, that nothing starts before the last slide, and that next
 * on the last slide starts LauncherActivity with screenType "language" and finishes the welcome.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.textview.MaterialTextView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.LauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {

    // Next walks the four slides (back shows past the first); next on the last opens the launcher's language step.
    @Test
    fun nextWalksTheSlidesThenOpensTheLauncher() {
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.vpIntro)
        val next = activity.findViewById<MaterialTextView>(R.id.txtNext)

        // Three clicks from slide 0 reach index 3, the last of four slides.
        repeat(3) { next.performClick() }
        assertEquals(3, pager.currentItem)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.txtBack).visibility)
        // Still on the slides, so no activity has started yet.
        assertNull(shadowOf(activity).nextStartedActivity)

        // A fourth click past the last slide leaves the intro.
        next.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LauncherActivity::class.java.name, started.component?.className)
        // The launcher is told which step to show through the screenType extra.
        assertEquals("language", started.getStringExtra("screenType"))
        assertTrue(activity.isFinishing)
    }
}
