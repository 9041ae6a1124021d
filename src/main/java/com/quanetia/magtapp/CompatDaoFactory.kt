package com.quanetia.magtapp

import app.history.HistoryViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Each invocation wraps one resolved MagHistoryDao in a new HistoryViewModelFactory.
 */
internal object CompatDaoFactory : (NoArgBindingKodein<*>) -> HistoryViewModelFactory {
    override fun invoke(provider: NoArgBindingKodein<*>): HistoryViewModelFactory =
        HistoryViewModelFactory(provider.dkodein.Instance(TT(MagHistoryDaoTypeToken3()), null))
}
