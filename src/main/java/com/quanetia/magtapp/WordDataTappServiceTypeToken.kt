/*
 * Captures TappService as a reified generic type for Kodein lookups.
 */
package com.quanetia.magtapp

import app.network.TappService
import org.kodein.di.TypeReference

internal class WordDataTappServiceTypeToken : TypeReference<TappService>()
