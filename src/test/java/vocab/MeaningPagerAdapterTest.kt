/*
 * Builds one page of MeaningPagerAdapter by calling instantiateItem on a bare ViewPager with a
 * themed context, then reads the word, definitions and speaker views from it. The listener ignores
 * saveSelection and records each word passed to speak, so a click on the speaker can be checked.
 */
package vocab

import android.view.ContextThemeWrapper
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.listeners.MeaningListener
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.WordObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The meaning page of the word-meaning screen (TheMeaningActivityNew's main pager). */
@RunWith(RobolectricTestRunner::class)
class MeaningPagerAdapterTest {

    /**
     * ContextThemeWrapper gives the page's layout the AppTheme attributes it is inflated with.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val spoken = ArrayList<String>()
    private val listener = object : MeaningListener {
        override fun saveSelection(text: String) {}
        override fun speak(word: String) { spoken.add(word) }
    }

    private fun page(word: WordObject): android.view.View {
        val pager = ViewPager(context)
        // Only position 0 is built, and the object instantiateItem returns is the page's root
        // view.
        return MeaningPagerAdapter(word, context, listener).instantiateItem(pager, 0) as android.view.View
    }

    @Test
    fun numbersSeveralDefinitionsSkippingBlanksAndReadsTheWordAloud() {
        val view = page(WordObject("apple", wordDetailList = listOf("a fruit", " ", "a tree")))
        // The word is shown with its first letter capitalised.
        assertEquals("Apple", view.findViewById<TextView>(R.id.tv_word).text.toString())
        // the blank second entry is dropped but still uses up its number
        val definitions = view.findViewById<TextView>(R.id.tv_word_definiton).text.toString()
        assertTrue(definitions.startsWith("1. a fruit"))
        assertTrue(definitions.contains("\n3. a tree"))
        assertFalse(definitions.contains("2."))

        // speak receives the word as stored, "apple", not the shown "Apple".
        view.findViewById<ImageView>(R.id.iv_text_to_speech).performClick()
        assertEquals(listOf("apple"), spoken)
    }

    @Test
    fun showsASingleDefinitionWithoutANumber() {
        val view = page(WordObject("pear", wordDetailList = listOf("a fruit")))
        // With only one definition, no "1. " prefix is added.
        assertEquals("a fruit", view.findViewById<TextView>(R.id.tv_word_definiton).text.toString())
    }
}
