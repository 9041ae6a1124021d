/*
 * Captures TappService; ProviderBundleFactory resolves it as HomeViewModelFactory's second
 * argument.
 */
package com.quanetia.magtapp

import app.network.TappService
import org.kodein.di.TypeReference

class StatusTypeToken : TypeReference<TappService>()
