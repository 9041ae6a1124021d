package com.quanetia.magtapp

import s40.y_2
import search.repository.SearchHistorySource

/**
 * Same type as SearchHistorySourceTypeToken; kept as a separate class for the view model binding.
 */
internal class SearchViewModelHistorySourceTypeToken : y_2<SearchHistorySource>()
