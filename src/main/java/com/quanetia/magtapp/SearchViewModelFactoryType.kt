package com.quanetia.magtapp

import app.search.SearchViewModelFactory
import s40.y_2

/**
 * Marker class fixing the y_2 type argument to SearchViewModelFactory.
 */
class SearchViewModelFactoryType : y_2<SearchViewModelFactory>()
