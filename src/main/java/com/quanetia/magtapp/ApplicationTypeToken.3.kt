package com.quanetia.magtapp

import android.app.Application
import s40.y_2

/**
 * This token has the same Application type argument as ServiceTypeTokenApplication.
 */
class ApplicationTypeToken : y_2<Application>()
