/*
 * Type key for TappService, used by the lookup in LeaderboardRepositoryImplProvider.
 */
package com.quanetia.magtapp

import app.network.TappService
import org.kodein.di.TypeReference

class LeaderboardTappServiceTypeToken : TypeReference<TappService>()
