/*
 * Assembles LeaderboardRepositoryImpl from the game DAO and the TappService, which it resolves
 * through LeaderboardTappServiceTypeToken.
 */
package com.quanetia.magtapp

import app.repository.LeaderboardRepositoryImpl
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object LeaderboardRepositoryImplProvider : (NoArgSimpleBindingKodein<*>) -> LeaderboardRepositoryImpl {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): LeaderboardRepositoryImpl {
        // Order follows the constructor: MagGameDao comes first, then TappService, and both
        // lookups pass a null tag.
        return LeaderboardRepositoryImpl(
            singleton.dkodein.Instance(TT(MagGameDaoTypeToken()), null),
            singleton.dkodein.Instance(TT(LeaderboardTappServiceTypeToken()), null)
        )
    }
}
