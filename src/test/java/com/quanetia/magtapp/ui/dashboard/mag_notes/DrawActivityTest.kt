/*
 * Checks that DrawActivity runs through its full lifecycle and puts a layout into the content
 * frame.
 */
package com.quanetia.magtapp.ui.dashboard.mag_notes

import android.view.ViewGroup
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrawActivityTest {

    @Test
    fun opensWithItsLayout() {
        val activity = Robolectric.buildActivity(DrawActivity::class.java).setup().get()
        assertNotNull(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }
}
