package com.quanetia.magtapp.ui.new_dashboard.home_tab

import app.util3.KeywordRepository

// Fetches up to five web search suggestions for the query
suspend fun googleSearch(query: String) = KeywordRepository.getListOfSuggestions(query, 5)
