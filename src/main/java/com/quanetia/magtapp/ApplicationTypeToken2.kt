package com.quanetia.magtapp

import android.app.Application
import s40.y_2

/**
 * This token repeats the Application type argument of ApplicationTypeToken.
 */
class ApplicationTypeToken2 : y_2<Application>()
