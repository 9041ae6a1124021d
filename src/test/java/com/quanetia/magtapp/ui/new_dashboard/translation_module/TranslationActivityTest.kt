/*
 * Resets the database, builds the old translation screen, and checks that it is finishing and that
 * the next activity it started is the translator.
 */
package com.quanetia.magtapp.ui.new_dashboard.translation_module

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.freshDatabase

/** The old translation screen (nothing in the code starts it) hands over to the translator and closes. */
@RunWith(RobolectricTestRunner::class)
class TranslationActivityTest {

    @Test
    fun itOpensTheTranslatorAndCloses() {
        freshDatabase(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(TranslationActivity::class.java).setup().get()
        assertTrue(screen.isFinishing)
        assertEquals(TranslateNewActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
