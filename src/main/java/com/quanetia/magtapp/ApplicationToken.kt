/*
 * Captures Application as a runtime type for Kodein instance lookups.
 */
package com.quanetia.magtapp

import android.app.Application
import org.kodein.di.TypeReference

class ApplicationToken : TypeReference<Application>()
