/*
 * Captures CategoriesViewModelFactory as a runtime type token for Kodein lookups.
 */
package com.quanetia.magtapp

import app.videocourse.viewmodel.CategoriesViewModelFactory
import org.kodein.di.TypeReference

val CategoriesViewModelFactoryTypeRef = object : TypeReference<CategoriesViewModelFactory>() {}
