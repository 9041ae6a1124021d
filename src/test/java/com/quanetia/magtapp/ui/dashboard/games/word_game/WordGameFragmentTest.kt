/*
 * Robolectric test that seeds five words, starts the word game, waits for the first question, then
 * advances the main looper past the one-minute limit and checks the title and score of the
 * time-out dialog.
 */
package com.quanetia.magtapp.ui.dashboard.games.word_game

import android.os.Looper
import android.widget.TextView
import app.network.awaitMain
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.WordObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.freshDatabase
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WordGameFragmentTest {

    // When the minute runs out the round ends with a "time out" result that keeps the score.
    @Test
    fun timeOutShowsTheScore() {
        val db = freshDatabase(RuntimeEnvironment.getApplication())
        mapOf("apple" to "seb", "river" to "nadi", "book" to "kitab", "water" to "paani", "sun" to "suraj").forEach { (word, meaning) ->
            db.wordObjectDao().insertWord(WordObject(word, wordMeaningTranslated = listOf(meaning), wordMeaningForQuiz = meaning))
        }
        val activity = Robolectric.buildActivity(WordGameActivity::class.java).setup().get()
        val option = activity.findViewById<TextView>(R.id.tvOption1)
        awaitMain { option.text.isNotEmpty() }

        // Idling the main looper for 62 seconds of clock time runs the round's timer past its
        // minute, with two seconds to spare, and involves no real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62))
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.time_out), dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        // No option was picked, so the score reads 0 out of 10.
        assertEquals("0/10", dialog.findViewById<TextView>(R.id.tv_score).text.toString())
    }
}
