/*
 * Kodein type key whose generic argument TappService selects the binding.
 */
package com.quanetia.magtapp

import app.network.TappService
import org.kodein.di.TypeReference

class TappServiceTypeToken : TypeReference<TappService>()
