package com.quanetia.magtapp

import app.network.TappService
import s40.y_2

/**
 * Subclassing fixes TappService as a superclass type argument that reflection can read.
 */
class TappServiceTypeToken : y_2<TappService>()
