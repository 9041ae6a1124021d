package app.shortvideo.player

import player.viewmodel.VideoPlayerViewModelFactory
import s40.y_2

/**
 * Empty subclass fixing y_2's type argument to VideoPlayerViewModelFactory.
 */
class EntityTypeToken : y_2<VideoPlayerViewModelFactory>()
