/*
 * Captures Application, the same type ApplicationTypeToken2 captures, as a superclass type
 * argument.
 */
package com.quanetia.magtapp

import android.app.Application
import org.kodein.di.TypeReference

class ServiceTypeTokenApplication : TypeReference<Application>()
