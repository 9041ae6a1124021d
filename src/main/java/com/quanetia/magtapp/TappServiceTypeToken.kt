package com.quanetia.magtapp

import app.network.TappService
import s40.y_2

/**
 * Type key whose generic argument TappService names the binding looked up.
 */
class TappServiceTypeToken : y_2<TappService>()
