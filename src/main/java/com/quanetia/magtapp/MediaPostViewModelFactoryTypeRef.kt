package com.quanetia.magtapp

import app.mediapost.MediaPostViewModelFactory
import s40.y_2

/**
 * Carries MediaPostViewModelFactory as the generic argument of an anonymous subclass.
 */
val MediaPostViewModelFactoryTypeRef = object : y_2<MediaPostViewModelFactory>() {}
