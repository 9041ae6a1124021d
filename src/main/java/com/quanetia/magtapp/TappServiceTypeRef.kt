/*
 * TappService type token, which ReferViewModelFactoryProvider resolves for its constructor.
 */
package com.quanetia.magtapp

import app.network.TappService
import org.kodein.di.TypeReference

val TappServiceTypeRef = object : TypeReference<TappService>() {}
