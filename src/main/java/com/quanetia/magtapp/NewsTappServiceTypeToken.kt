/*
 * Type key for TappService, used by the lookup in NewsOnlineDataSourceProvider.
 */
package com.quanetia.magtapp

import app.network.TappService
import org.kodein.di.TypeReference

class NewsTappServiceTypeToken : TypeReference<TappService>()
