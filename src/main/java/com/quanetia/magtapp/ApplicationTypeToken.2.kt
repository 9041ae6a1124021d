package com.quanetia.magtapp

import android.app.Application
import s40.y_2

/**
 * Type key whose generic argument Application names the binding looked up.
 */
class ApplicationTypeToken : y_2<Application>()
