/*
 * Captures NewsRepository as a type argument readable at runtime, through both an object and a
 * class.
 */
package com.quanetia.magtapp

import app.repository.NewsRepository
import org.kodein.di.TypeReference

val newsRepositoryTypeToken = object : TypeReference<NewsRepository>() {}

class NewsRepositoryTypeToken : TypeReference<NewsRepository>()
