package com.quanetia.magtapp

import android.app.Application
import s40.y_2

/**
 * Marker class fixing the y_2 type argument to Application, used by SingleDependencyBinding.
 */
class SingleDependencyApplicationType : y_2<Application>()
