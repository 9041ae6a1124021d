/*
 * Captures Application as a reified generic type for Kodein lookups.
 */
package com.quanetia.magtapp

import android.app.Application
import org.kodein.di.TypeReference

internal class CommonStorageApplicationTypeToken : TypeReference<Application>()
