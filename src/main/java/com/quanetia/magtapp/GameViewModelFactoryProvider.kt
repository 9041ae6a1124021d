package com.quanetia.magtapp

import app.dashboard.games.GameViewModelFactory
import s40.c0_2
import v40.j_2

/**
 * Builds GameViewModelFactory; lookups follow constructor order: WordObjectDao,
 * LeaderboardRepository, then Context. Each lookup passes null as its second argument.
 */
internal object GameViewModelFactoryProvider : (j_2<out Any>) -> GameViewModelFactory {
    override fun invoke(provider: j_2<out Any>): GameViewModelFactory {
        return GameViewModelFactory(
            provider.c().a(c0_2.c(WordObjectDaoTypeToken()), null),
            provider.c().a(c0_2.c(LeaderboardRepositoryTypeToken()), null),
            provider.c().a(c0_2.c(ContextTypeToken()), null)
        )
    }
}
