/*
 * Creates a GameViewModelFactory from three container lookups: the word DAO, the leaderboard
 * repository and a Context.
 */
package com.quanetia.magtapp

import app.dashboard.games.GameViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

internal object GameViewModelFactoryProvider : (NoArgBindingKodein<*>) -> GameViewModelFactory {
    override fun invoke(provider: NoArgBindingKodein<*>): GameViewModelFactory {
        // Argument order must match the constructor, and each of the three lookups passes a null
        // tag.
        return GameViewModelFactory(
            provider.dkodein.Instance(TT(WordObjectDaoTypeToken()), null),
            provider.dkodein.Instance(TT(LeaderboardRepositoryTypeToken()), null),
            provider.dkodein.Instance(TT(ContextTypeToken()), null)
        )
    }
}
