package com.quanetia.magtapp

import player.viewmodel.VideoPlayerViewModelFactory
import s40.y_2

/**
 * Fixes VideoPlayerViewModelFactory as the type argument recorded in this supertype.
 */
internal class VideoPlayerViewModelFactoryTypeToken : y_2<VideoPlayerViewModelFactory>()
