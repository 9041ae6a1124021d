package com.quanetia.magtapp

import app.notification.MagTappNotifier
import s40.y_2

/**
 * Type key whose generic argument MagTappNotifier names the binding looked up.
 */
class MagTappNotifierTypeToken : y_2<MagTappNotifier>()
