package com.quanetia.magtapp

import app.repository.LeaderboardRepository
import s40.y_2

/**
 * Marker class fixing the y_2 type argument to LeaderboardRepository.
 */
class LeaderboardRepositoryType : y_2<LeaderboardRepository>()
