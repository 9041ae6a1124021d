/*
 * Kodein type key; GameViewModelFactoryProvider resolves LeaderboardRepository through it.
 */
package com.quanetia.magtapp

import app.repository.LeaderboardRepository
import org.kodein.di.TypeReference

class LeaderboardRepositoryTypeToken : TypeReference<LeaderboardRepository>()
