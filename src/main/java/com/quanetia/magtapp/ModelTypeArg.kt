package com.quanetia.magtapp

import s40.y_2
import search.repository.SearchHistoryRepository

/**
 * Subclass that keeps SearchHistoryRepository as its type argument at runtime.
 */
class ModelTypeArg : y_2<SearchHistoryRepository>()
