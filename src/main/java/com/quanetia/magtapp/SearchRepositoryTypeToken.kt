package com.quanetia.magtapp

import s40.y_2
import search.SearchRepository

/**
 * Anonymous subclass keeps the type argument recorded past generic type erasure.
 */
val searchRepositoryTypeToken = object : y_2<SearchRepository>() {}
