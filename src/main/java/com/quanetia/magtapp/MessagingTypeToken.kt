package com.quanetia.magtapp

import app.ui.audio.AudioVideoViewModelFactory
import s40.y_2

/**
 * This is a subclass of y_2 with its type argument fixed to AudioVideoViewModelFactory.
 */
class MessagingTypeToken : y_2<AudioVideoViewModelFactory>()
