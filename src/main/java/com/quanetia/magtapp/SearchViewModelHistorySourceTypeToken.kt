/*
 * Captures SearchHistorySource as a reified generic type for Kodein lookups.
 */
package com.quanetia.magtapp

import org.kodein.di.TypeReference
import search.repository.SearchHistorySource

internal class SearchViewModelHistorySourceTypeToken : TypeReference<SearchHistorySource>()
