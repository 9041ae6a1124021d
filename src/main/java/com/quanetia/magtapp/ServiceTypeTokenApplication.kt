package com.quanetia.magtapp

import android.app.Application
import s40.y_2

/**
 * Subclassing fixes Application as a superclass type argument that reflection can read.
 */
class ServiceTypeTokenApplication : y_2<Application>()
