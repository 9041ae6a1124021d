package com.quanetia.magtapp

import android.app.Application
import s40.y_2

/**
 * Keys the Application lookup, the second QuickHelpRepositoryImpl constructor argument.
 */
class ApplicationTypeRefForQuickHelpRepositoryImpl : y_2<Application>() {
}
