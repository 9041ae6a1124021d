package com.quanetia.magtapp

import android.app.Application
import s40.y_2

/**
 * Keys the Application lookup, the second constructor argument in
 * OnlineTranslationDataSourceProvider.
 */
class ApplicationTypeRefForOnlineTranslation : y_2<Application>() {
}
