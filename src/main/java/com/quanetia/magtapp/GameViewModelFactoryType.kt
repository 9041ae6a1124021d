package com.quanetia.magtapp

import app.dashboard.games.GameViewModelFactory
import org.kodein.di.TypeReference

/**
 * Marker class fixing the TypeReference type argument to GameViewModelFactory.
 */
class GameViewModelFactoryType : TypeReference<GameViewModelFactory>()
