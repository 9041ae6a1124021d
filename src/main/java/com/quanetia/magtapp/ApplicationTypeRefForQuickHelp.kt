package com.quanetia.magtapp

import android.app.Application
import s40.y_2

/**
 * Keys the Application lookup, the first QuickHelpViewModelFactory argument in
 * QuickHelpViewModelFactoryProvider.
 */
class ApplicationTypeRefForQuickHelp : y_2<Application>() {
}
