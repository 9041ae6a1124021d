package com.quanetia.magtapp

import app.repository.LeaderboardRepository
import s40.y_2

/**
 * Type key whose generic argument LeaderboardRepository names the binding looked up.
 */
class LeaderboardRepositoryTypeToken : y_2<LeaderboardRepository>()
