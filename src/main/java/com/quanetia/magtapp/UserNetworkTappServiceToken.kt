/*
 * Captures TappService, the same type WatchVideoDurationTappServiceToken captures.
 */
package com.quanetia.magtapp

import app.network.TappService
import org.kodein.di.TypeReference

class UserNetworkTappServiceToken : TypeReference<TappService>()
