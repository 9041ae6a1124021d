package com.quanetia.magtapp

import app.network.QuaneRoService
import org.kodein.di.TypeReference

/**
 * Carries QuaneRoService as its generic argument, for VeVeAdRepositoryImpl's second argument.
 */
val QuaneRoServiceTypeRef = object : TypeReference<QuaneRoService>() {}
