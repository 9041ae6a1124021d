package com.quanetia.magtapp

import app.dashboard.games.GameViewModelFactory
import s40.y_2

/**
 * Marker class fixing the y_2 type argument to GameViewModelFactory.
 */
class GameViewModelFactoryType : y_2<GameViewModelFactory>()
