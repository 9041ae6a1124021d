/*
 * Captures VideoViewModelFactory as a runtime type key for container lookups.
 */
package com.quanetia.magtapp

import org.kodein.di.TypeReference
import app.video.viewmodel.VideoViewModelFactory

class VideoViewModelFactoryToken : TypeReference<VideoViewModelFactory>()
