/*
 * Opens the download prompt and reads its button-card binding from the content frame's first
 * child. It checks the right button's label, clicks it, and expects the language selection screen
 * as the next started activity with the prompt finishing.
 */
package com.quanetia.magtapp.ui.new_dashboard.translation_module.lang_selection

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ButtonCardBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The download prompt (nothing in the code starts it): its download button opens language selection and closes the prompt. */
@RunWith(RobolectricTestRunner::class)
class TranslationDownloadDialogActivityTest {

    @Test
    fun downloadOpensLanguageSelectionAndCloses() {
        val prompt = Robolectric.buildActivity(TranslationDownloadDialogActivity::class.java).setup().get()
        val root = prompt.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val binding = DataBindingUtil.getBinding<ButtonCardBinding>(root)!!
        assertEquals("Download", binding.rightButton.text.toString())

        binding.rightButton.performClick()
        assertEquals(TranslatorLanguageSelectionActivity::class.java.name, shadowOf(prompt).nextStartedActivity.component!!.className)
        // Checked after the start, so a click that opened the selection but left the prompt open
        // fails here.
        assertTrue(prompt.isFinishing)
    }
}
