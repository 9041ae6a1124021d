package com.quanetia.magtapp.ui.new_dashboard.translation_module

import android.content.Intent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The text translation screen closes at once when it is given no text to translate. */
@RunWith(RobolectricTestRunner::class)
class TranslationTextActivityTest {

    @Test
    fun withoutInputTextTheScreenCloses() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TranslationTextActivity::class.java)
        val screen = Robolectric.buildActivity(TranslationTextActivity::class.java, intent).create().get()
        assertTrue(screen.isFinishing)
    }
}
