/*
 * Keys the Application lookup inside OnlineTranslationDataSourceProvider; its body is empty.
 */
package com.quanetia.magtapp

import android.app.Application
import org.kodein.di.TypeReference

class ApplicationTypeRefForOnlineTranslation : TypeReference<Application>() {
}
