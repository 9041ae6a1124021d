package com.quanetia.magtapp

import app.repository.LeaderboardRepositoryImpl
import s40.c0_2
import v40.m_2

/**
 * Builds LeaderboardRepositoryImpl; the game DAO comes first and TappService second, as the
 * constructor expects.
 */
internal object LeaderboardRepositoryImplProvider : (m_2) -> LeaderboardRepositoryImpl {
    override fun invoke(singleton: m_2): LeaderboardRepositoryImpl {
        return LeaderboardRepositoryImpl(
            singleton.c().a(c0_2.c(MagGameDaoTypeToken()), null),
            singleton.c().a(c0_2.c(LeaderboardTappServiceTypeToken()), null)
        )
    }
}
