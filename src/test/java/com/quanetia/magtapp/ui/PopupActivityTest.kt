/*
 * Checks the word popup. It shows the word and meaning passed as intent extras, its copy button
 * puts the meaning on the clipboard and closes the popup, and a blank meaning closes it during
 * creation. popup only runs create(), which is enough for both cases.
 */
package com.quanetia.magtapp.ui

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.quanetia.magtapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PopupActivityTest {

    private fun popup(word: String, meaning: String): PopupActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PopupActivity::class.java)
            .putExtra("word_popup_word", word)
            .putExtra("word_mean_popup_word", meaning)
        return Robolectric.buildActivity(PopupActivity::class.java, intent).create().get()
    }

    // The popup shows the word with its meaning; copy puts the meaning on the clipboard and closes.
    @Test
    fun copyPutsTheMeaningOnTheClipboardAndCloses() {
        val activity = popup("serene", "calm and peaceful")
        assertEquals("serene", activity.findViewById<TextView>(R.id.wordText).text.toString())
        assertEquals("calm and peaceful", activity.findViewById<TextView>(R.id.wordMeaningText).text.toString())

        activity.findViewById<android.view.View>(R.id.copyButton).performClick()

        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Reads the first item of the primary clip; a missing clip would give the text "null" and
        // fail the check.
        assertEquals("calm and peaceful", clipboard.primaryClip?.getItemAt(0)?.text.toString())
        assertTrue(activity.isFinishing)
    }

    // Without a meaning there is nothing to show: the popup closes at once.
    @Test
    fun aBlankMeaningClosesThePopup() {
        // A meaning made only of whitespace counts as blank.
        assertTrue(popup("serene", " ").isFinishing)
    }
}
