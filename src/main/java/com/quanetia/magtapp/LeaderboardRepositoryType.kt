package com.quanetia.magtapp

import app.repository.LeaderboardRepository
import org.kodein.di.TypeReference

/**
 * Marker class fixing the TypeReference type argument to LeaderboardRepository.
 */
class LeaderboardRepositoryType : TypeReference<LeaderboardRepository>()
