package com.quanetia.magtapp

import app.shorts.ShortsViewModelFactory
import s40.y_2

/**
 * Type key whose generic argument ShortsViewModelFactory names the binding looked up.
 */
class ShortsViewModelFactoryTypeToken : y_2<ShortsViewModelFactory>()
