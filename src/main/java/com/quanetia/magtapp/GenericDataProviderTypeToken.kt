/*
 * Captures GenericDataProvider as a reified generic type for Kodein lookups.
 */
package com.quanetia.magtapp

import app.ixnora.GenericDataProvider
import org.kodein.di.TypeReference

internal class GenericDataProviderTypeToken : TypeReference<GenericDataProvider>()
