package app.shortvideo.player

import app.peltator.PeltaTorModelFactory
import s40.y_2

/**
 * Empty subclass fixing y_2's type argument to PeltaTorModelFactory.
 */
class UiStateTypeToken : y_2<PeltaTorModelFactory>()
