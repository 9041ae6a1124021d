/*
 * Captures MediaPostViewModelFactory as a runtime type token for Kodein lookups.
 */
package com.quanetia.magtapp

import app.mediapost.MediaPostViewModelFactory
import org.kodein.di.TypeReference

val MediaPostViewModelFactoryTypeRef = object : TypeReference<MediaPostViewModelFactory>() {}
