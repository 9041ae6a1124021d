package com.quanetia.magtapp

import android.app.Application
import s40.y_2

/**
 * An anonymous subclass is needed; a plain instance would lose the type argument.
 */
val applicationTypeToken = object : y_2<Application>() {}
