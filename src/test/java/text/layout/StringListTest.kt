/*
 * Checks that StringList splits added text on runs of spaces and spreads the words over a given
 * number of lines, padding with empty lines.
 */
package text.layout

import org.junit.Assert.assertEquals
import org.junit.Test

class StringListTest {

    @Test
    fun wordsAreSplitOnSpacesAndSpreadEvenlyOverTheLines() {
        val words = StringList()
        words.addWords("one  two three four five")

        assertEquals(listOf("one two three", "four five"), words.splitEvenly(2))
        assertEquals(listOf("one", "two", "three", "four", "five", ""), words.splitEvenly(6))
    }
}
