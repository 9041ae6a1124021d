/*
 * Kodein type token that carries the TappService type for dependency lookup.
 */
package com.quanetia.magtapp.internal.workers

import app.network.TappService
import org.kodein.di.TypeReference

class SyncApiTypeToken : TypeReference<TappService>()
