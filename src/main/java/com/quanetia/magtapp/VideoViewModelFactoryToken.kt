package com.quanetia.magtapp

import typetoken.TypeToken2
import app.video.viewmodel.VideoViewModelFactory

/**
 * Subclass keeps VideoViewModelFactory as a runtime type argument for container lookups.
 */
class VideoViewModelFactoryToken : TypeToken2<VideoViewModelFactory>()
