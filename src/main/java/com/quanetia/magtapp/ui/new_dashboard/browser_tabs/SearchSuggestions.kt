/*
 * Runs a history search on the IO dispatcher and an online keyword lookup on the Default
 * dispatcher concurrently.
 */
package com.quanetia.magtapp.ui.new_dashboard.browser_tabs

import app.util3.KeywordRepository
import com.quanetia.magtapp.data.db.entity.History
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

// Looks up matching history and online suggestions in parallel, then hands both to the fragment.
suspend fun CoroutineScope.loadSearchResults(fragment: BrowserFragment, url: String) {
    val localDeferred: Deferred<List<History>> = async(Dispatchers.IO) {
        fragment.viewModel.historyRepository.searchHistory(url)
    }
    val googleDeferred: Deferred<ArrayList<String>> = async(Dispatchers.Default) {
        KeywordRepository.getGoogleSuggestions(url, 5)
    }
    val localResults: List<History> = localDeferred.await()
    // Only local results are awaited here; the online lookup is passed still pending, so a slow
    // network reply doesn't hold up history suggestions.
    fragment.showSearchSuggestions(localResults, googleDeferred, url)
}
