/*
 * Captures HomeViewModelFactory as a runtime type token for Kodein lookups.
 */
package com.quanetia.magtapp

import org.kodein.di.TypeReference
import app.webview.callbacks.HomeViewModelFactory

val HomeViewModelFactoryTypeRef = object : TypeReference<HomeViewModelFactory>() {}
