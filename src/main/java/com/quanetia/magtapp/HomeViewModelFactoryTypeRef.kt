package com.quanetia.magtapp

import s40.y_2
import app.webview.callbacks.HomeViewModelFactory

/**
 * Carries HomeViewModelFactory as the generic argument of an anonymous subclass.
 */
val HomeViewModelFactoryTypeRef = object : y_2<HomeViewModelFactory>() {}
