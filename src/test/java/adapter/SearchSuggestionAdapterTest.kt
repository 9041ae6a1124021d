/*
 * Checks the row order of SearchSuggestionAdapter, a list adapter read through count and getView.
 * setItems fills the history rows, addSuggestions appends web rows that report the type number
 * passed with them, and clearItems removes both kinds.
 */
package adapter

import android.widget.FrameLayout
import android.widget.TextView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.BrowserSearchSuggestion
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SearchSuggestionAdapterTest {

    /**
     * Every action is a no-op, because the test looks only at row types and row text.
     */
    private val callback = object : SearchSuggestionAdapter.SuggestionActionListener {
        override fun fillSearchField(url: String) {}
        override fun openSuggestionDetails(url: String) {}
        override fun openInBrowser(url: String) {}
        override fun removeSuggestion(url: String) {}
    }

    // The search box lists the matching history first; the web suggestions that arrive later go in
    // after those rows as web rows, and clearing empties the list.
    @Test
    fun webSuggestionsFollowTheHistoryRows() {
        val adapter = SearchSuggestionAdapter(RuntimeEnvironment.getApplication(), arrayListOf(), callback)
        adapter.setItems(arrayListOf(BrowserSearchSuggestion("Weather", "https://weather.example/", 0)))

        adapter.addSuggestions(arrayListOf("weather today", "weather radar"), 1)

        // One history row of type 0 comes first, then the two web rows of type 1 in the order they
        // were added.
        assertEquals(listOf(0, 1, 1), (0 until adapter.count).map { adapter.getItemViewType(it) })
        // Position 2 is the second web suggestion. Passing no convertView makes the adapter
        // inflate a fresh row.
        val row = adapter.getView(2, null, FrameLayout(RuntimeEnvironment.getApplication()))
        assertEquals("weather radar", row.findViewById<TextView>(R.id.suggestionTitle).text.toString())
        adapter.clearItems()
        assertEquals(0, adapter.count)
    }
}
