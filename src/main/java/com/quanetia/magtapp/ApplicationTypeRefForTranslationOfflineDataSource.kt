package com.quanetia.magtapp

import android.app.Application
import s40.y_2

/**
 * Keys the Application lookup, the second TranslationOfflineDataSource constructor argument.
 */
class ApplicationTypeRefForTranslationOfflineDataSource : y_2<Application>() {
}
