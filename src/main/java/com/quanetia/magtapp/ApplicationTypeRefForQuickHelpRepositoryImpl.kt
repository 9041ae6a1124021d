/*
 * Keys the Application lookup in QuickHelpRepositoryImplProvider; it declares nothing else.
 */
package com.quanetia.magtapp

import android.app.Application
import org.kodein.di.TypeReference

class ApplicationTypeRefForQuickHelpRepositoryImpl : TypeReference<Application>() {
}
