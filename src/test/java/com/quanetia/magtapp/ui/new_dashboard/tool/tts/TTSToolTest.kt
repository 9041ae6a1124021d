/*
 * Builds the text-to-speech tool screen through create, start and resume with no extras, and
 * checks that it stays open with its content frame in place.
 */
package com.quanetia.magtapp.ui.new_dashboard.tool.tts

import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TTSToolTest {

    @Test
    fun opensWithItsLayout() {
        val activity = Robolectric.buildActivity(TTSTool::class.java).setup().get()
        assertFalse(activity.isFinishing)
        assertNotNull(activity.findViewById(android.R.id.content))
    }
}
