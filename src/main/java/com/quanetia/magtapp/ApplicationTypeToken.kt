/*
 * Captures Application as a superclass type argument that stays readable at runtime, as both an
 * object and a class.
 */
package com.quanetia.magtapp

import android.app.Application
import org.kodein.di.TypeReference

val applicationTypeToken = object : TypeReference<Application>() {}

class ApplicationTypeToken : TypeReference<Application>()
