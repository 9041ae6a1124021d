package com.quanetia.magtapp

import app.network.TappService
import org.kodein.di.TypeReference

/**
 * Marker class fixing the TypeReference type argument to TappService, used by ExploreDataSourceBinding.
 */
class TappServiceType : TypeReference<TappService>()
