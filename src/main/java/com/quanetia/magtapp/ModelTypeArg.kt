/*
 * Despite the name, this keeps SearchHistoryRepository as a runtime type argument.
 */
package com.quanetia.magtapp

import org.kodein.di.TypeReference
import search.repository.SearchHistoryRepository

class ModelTypeArg : TypeReference<SearchHistoryRepository>()
