package com.quanetia.magtapp

import s40.y_2
import search.repository.SearchHistorySource

/**
 * Same type as SearchViewModelHistorySourceTypeToken; kept as a separate class here.
 */
internal class SearchHistorySourceTypeToken : y_2<SearchHistorySource>()
