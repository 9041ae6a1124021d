/*
 * Loads search suggestions for a query and shows them in the activity's suggestion card. The
 * suspend function fetches the list, then posts the update to the UI thread because the update
 * touches views and the adapter.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import com.quanetia.magtapp.data.db.model.BrowserSearchSuggestion

import helpers.hide
import helpers.show

import app.util3.KeywordRepository

// Values captured by the coroutine that loads search suggestions
class SearchSuggestionCoroutine(val query: String, val activity: NewHomeActivity)

suspend fun SearchSuggestionCoroutine.fetchSuggestions(){
    val list: ArrayList<String> = KeywordRepository.getListOfSuggestions(query, 5)
    activity.runOnUiThread(){
        updateSearchSuggestions(list)
    }
}

fun SearchSuggestionCoroutine.updateSearchSuggestions(list:ArrayList<String>){
    // The adapter is cleared in both branches, so an empty result removes stale suggestions as
    // well as hiding the card.
    activity.mostVisitedAdapter.clear()
    if (list.isEmpty()){
        activity.binding.mcvSearchSuggestion.hide()
    }
    else {
        activity.mostVisitedAdapter.addItems(list.map { BrowserSearchSuggestion(it, null, 1) }
            .toCollection(ArrayList()))
        activity.binding.mcvSearchSuggestion.show()
    }
    // The adapter is notified once at the end, which covers both the cleared and the refilled
    // case.
    activity.mostVisitedAdapter.notifyDataSetChanged()
}
