/*
 * Supplies a RecentQuizRepository built from a RecentPlayedQuizDao and the Application, both
 * resolved by type with no tag.
 */
package com.quanetia.magtapp

import app.network.RecentQuizRepository
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Builds a RecentQuizRepository from a dao and an Application, both fetched through
 * singleton.dkodein.Instance.
 */
internal object RecentQuizBinding : Function1<NoArgSimpleBindingKodein<*>, RecentQuizRepository> {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): RecentQuizRepository {
        // The dao is keyed on RecentPlayedQuizDao, the type RecentQuizDaoBinding returns, so the
        // repository receives whatever instance is bound for that type.
        return RecentQuizRepository(
            recentPlayedQuizDao = singleton.dkodein.Instance(
                TT(com.quanetia.magtapp.RecentPlayedQuizDaoType()), null
            ),
            context = singleton.dkodein.Instance(
                TT(com.quanetia.magtapp.ApplicationContextType()), null
            )
        )
    }
}
