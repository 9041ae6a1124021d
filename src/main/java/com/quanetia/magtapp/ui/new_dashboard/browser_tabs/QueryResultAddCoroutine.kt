/*
 * Hands the suggestion list to the fragment's querySuggestions through setSuggestions, and
 * queryResultLoad calls it on the main thread.
 */
package com.quanetia.magtapp.ui.new_dashboard.browser_tabs

import com.quanetia.magtapp.data.db.model.BrowserSearchSuggestion

fun queryResultAdd(fragment: BrowserFragment, suggestions: MutableList<BrowserSearchSuggestion>) {
    fragment.querySuggestions.setSuggestions(suggestions)
}
