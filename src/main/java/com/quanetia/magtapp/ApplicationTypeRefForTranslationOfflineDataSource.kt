/*
 * Keys the Application lookup in TranslationOfflineDataSourceProvider; its body is empty.
 */
package com.quanetia.magtapp

import android.app.Application
import org.kodein.di.TypeReference

class ApplicationTypeRefForTranslationOfflineDataSource : TypeReference<Application>() {
}
