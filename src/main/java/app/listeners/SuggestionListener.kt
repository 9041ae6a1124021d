/*
 * Each of the three gestures on a row has its own method, and each is given the item and its
 * list's source name.
 */
package app.listeners

import com.quanetia.magtapp.data.db.model.SuggestionItem

/**
 * Taps on a search suggestion row; source names the suggestion list the row belongs to.
 */
interface SuggestionListener {
    fun onSuggestionClick(item: SuggestionItem, source: String)
    fun onSuggestionIconClick(item: SuggestionItem, source: String)
    fun onSuggestionLongClick(item: SuggestionItem, source: String)
}
