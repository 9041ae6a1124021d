/*
 * Keys the Application lookup in QuickHelpViewModelFactoryProvider; it declares no members.
 */
package com.quanetia.magtapp

import android.app.Application
import org.kodein.di.TypeReference

class ApplicationTypeRefForQuickHelp : TypeReference<Application>() {
}
