/*
 * Checks that WordFactAdapter.addFacts, on its second call, reports only an insertion of the new
 * facts after the listed ones, through notices registered between the calls.
 */
package vocab

import com.quanetia.magtapp.data.db.entity.word_meaning.WordFactItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.notices

/** The word-fact rows. */
@RunWith(RobolectricTestRunner::class)
class WordFactAdapterTest {

    /**
     * The fact text is "fact " followed by the id, and the other fields are fixed.
     */
    private fun fact(id: String) = WordFactItem(id, "fact $id", null, "", "words", "c1")

    // Further facts are inserted after those already listed.
    @Test
    fun moreFactsAreInsertedAfterTheFirst() {
        val adapter = WordFactAdapter(RuntimeEnvironment.getApplication())
        adapter.addFacts(listOf(fact("f1")))
        val notices = adapter.notices()
        adapter.addFacts(listOf(fact("f2"), fact("f3")))
        // Start 1 follows the one fact already listed, and count 2 covers "f2" and "f3".
        assertEquals(listOf("inserted 1+2"), notices)
    }
}
