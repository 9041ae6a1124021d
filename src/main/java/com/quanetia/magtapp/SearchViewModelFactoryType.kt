package com.quanetia.magtapp

import search.SearchViewModelFactory
import org.kodein.di.TypeReference

/**
 * Marker class fixing the TypeReference type argument to SearchViewModelFactory.
 */
class SearchViewModelFactoryType : TypeReference<SearchViewModelFactory>()
