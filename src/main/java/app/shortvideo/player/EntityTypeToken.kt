package app.shortvideo.player

import player.viewmodel.VideoPlayerViewModelFactory
import org.kodein.di.TypeReference

/**
 * Empty subclass fixing TypeReference's type argument to VideoPlayerViewModelFactory.
 */
class EntityTypeToken : TypeReference<VideoPlayerViewModelFactory>()
