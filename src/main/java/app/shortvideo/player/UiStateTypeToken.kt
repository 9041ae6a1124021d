package app.shortvideo.player

import app.peltator.PeltaTorModelFactory
import org.kodein.di.TypeReference

/**
 * Empty subclass fixing TypeReference's type argument to PeltaTorModelFactory.
 */
class UiStateTypeToken : TypeReference<PeltaTorModelFactory>()
