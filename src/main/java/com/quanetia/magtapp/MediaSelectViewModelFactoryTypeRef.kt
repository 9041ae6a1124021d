package com.quanetia.magtapp

import app.mediaselect.MediaSelectViewModelFactory
import s40.y_2

/**
 * Carries MediaSelectViewModelFactory as the generic argument of an anonymous subclass.
 */
val MediaSelectViewModelFactoryTypeRef = object : y_2<MediaSelectViewModelFactory>() {}
