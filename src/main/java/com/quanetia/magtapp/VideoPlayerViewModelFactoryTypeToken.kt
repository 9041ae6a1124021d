/*
 * Captures VideoPlayerViewModelFactory as a reified generic type for Kodein lookups.
 */
package com.quanetia.magtapp

import player.viewmodel.VideoPlayerViewModelFactory
import org.kodein.di.TypeReference

internal class VideoPlayerViewModelFactoryTypeToken : TypeReference<VideoPlayerViewModelFactory>()
