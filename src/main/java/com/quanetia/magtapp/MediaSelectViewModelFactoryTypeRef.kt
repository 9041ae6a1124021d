/*
 * Captures MediaSelectViewModelFactory as a runtime type token for Kodein lookups.
 */
package com.quanetia.magtapp

import app.mediaselect.MediaSelectViewModelFactory
import org.kodein.di.TypeReference

val MediaSelectViewModelFactoryTypeRef = object : TypeReference<MediaSelectViewModelFactory>() {}
