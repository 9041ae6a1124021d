package com.quanetia.magtapp

import app.network.TappService
import s40.y_2

/**
 * Fixes TappService as the type argument recorded in this supertype.
 */
internal class TappServiceTypeToken : y_2<TappService>()
