/*
 * Robolectric test that seeds an emptied database with five words and their meanings, launches the
 * word game activity, reads which word it asks, clicks the option that holds that word's meaning,
 * and checks that only that option's result mark gets an image.
 */
package com.quanetia.magtapp.ui.dashboard.games.word_game

import android.widget.ImageView
import android.widget.TextView
import app.network.awaitMain
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.WordObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.freshDatabase

@RunWith(RobolectricTestRunner::class)
class WordGameActivityTest {

    // The game asks one of the saved words with four meanings to choose from; picking the word's
    // own meaning marks that option right.
    @Test
    fun aSavedWordIsAskedAndItsMeaningIsMarkedRight() {
        val app = RuntimeEnvironment.getApplication()
        val db = freshDatabase(app)
        // The map is both the seed data and the answer key for whichever word the game picks.
        val meanings = mapOf("apple" to "seb", "river" to "nadi", "book" to "kitab", "water" to "paani", "sun" to "suraj")
        meanings.forEach { (word, meaning) ->
            db.wordObjectDao().insertWord(WordObject(word, wordMeaningTranslated = listOf(meaning), wordMeaningForQuiz = meaning))
        }

        val activity = Robolectric.buildActivity(WordGameActivity::class.java).setup().get()
        val word = activity.findViewById<TextView>(R.id.tvWord)
        val options = listOf(R.id.tvOption1, R.id.tvOption2, R.id.tvOption3, R.id.tvOption4).map { activity.findViewById<TextView>(it) }
        // The question loads asynchronously, so the test waits until the word and all four options
        // have text.
        awaitMain { word.text.isNotEmpty() && options.all { it.text.isNotEmpty() } }

        // The shown word is lowercased before the lookup because the map's keys are lowercase.
        val meaning = meanings.getValue(word.text.toString().lowercase())
        val right = options.indexOfFirst { it.text.toString() == meaning }
        options[right].performClick()

        val marks = listOf(R.id.ivResult1, R.id.ivResult2, R.id.ivResult3, R.id.ivResult4).map { activity.findViewById<ImageView>(it) }
        assertNotNull(marks[right].drawable)
        // Exactly one mark with a drawable means the click marked only the chosen option.
        assertEquals(1, marks.count { it.drawable != null })
    }
}
