package com.quanetia.magtapp

import app.search.SearchViewModelFactory
import org.kodein.di.TypeReference

/**
 * Marker class fixing the TypeReference type argument to SearchViewModelFactory.
 */
class SearchViewModelFactoryType : TypeReference<SearchViewModelFactory>()
