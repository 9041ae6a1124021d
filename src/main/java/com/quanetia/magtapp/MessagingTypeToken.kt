package com.quanetia.magtapp

import app.ui.audio.AudioVideoViewModelFactory
import org.kodein.di.TypeReference

/**
 * This is a subclass of TypeReference with its type argument fixed to AudioVideoViewModelFactory.
 */
class MessagingTypeToken : TypeReference<AudioVideoViewModelFactory>()
