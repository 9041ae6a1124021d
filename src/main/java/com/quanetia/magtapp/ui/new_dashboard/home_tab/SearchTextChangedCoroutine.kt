package com.quanetia.magtapp.ui.new_dashboard.home_tab

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Web suggestions are handed over still pending, so results show before they finish.
 */
suspend fun CoroutineScope.searchTextChanged(fragment: HomeTabFragment, query: String) {

    // Local history and web suggestions are fetched in parallel; only the history is awaited here
    val historyResult = async(Dispatchers.IO) {
        fragment.historySearch(query)
    }
    // Starts right away on the Default dispatcher; it is never awaited here.
    val googleSearch = async(Dispatchers.Default) {
        googleSearch(query)
    }

    fragment.showSearchResults(historyResult.await(), googleSearch, query)
}
