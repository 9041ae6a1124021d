/*
 * Opens the screen with no extras and checks the title text it sets. It then taps the back image,
 * which is expected to finish the activity.
 */
package com.quanetia.magtapp.ui.new_dashboard.translation_module

import android.widget.ImageView
import android.widget.TextView
import com.quanetia.magtapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TranslateAllNotWorkingActivityTest {

    @Test
    fun showsItsTitleAndBackCloses() {
        val activity = Robolectric.buildActivity(TranslateAllNotWorkingActivity::class.java).setup().get()

        assertEquals("Translate Getting stopped?", activity.findViewById<TextView>(R.id.titleText).text.toString())
        activity.findViewById<ImageView>(R.id.backImage).performClick()
        assertTrue(activity.isFinishing)
    }
}
