package com.quanetia.magtapp

import history.MagHistoryRepository
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Each invocation wraps one resolved MagHistoryDao in a new MagHistoryRepository.
 */
internal object CompatDaoFactory : (NoArgBindingKodein<*>) -> MagHistoryRepository {
    override fun invoke(provider: NoArgBindingKodein<*>): MagHistoryRepository =
        MagHistoryRepository(provider.dkodein.Instance(TT(MagHistoryDaoTypeToken3()), null))
}
