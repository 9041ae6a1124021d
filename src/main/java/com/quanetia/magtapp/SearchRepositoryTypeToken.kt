/*
 * The anonymous subclass keeps SearchRepository readable as a generic type argument at runtime.
 */
package com.quanetia.magtapp

import org.kodein.di.TypeReference
import search.SearchRepository

val searchRepositoryTypeToken = object : TypeReference<SearchRepository>() {}
