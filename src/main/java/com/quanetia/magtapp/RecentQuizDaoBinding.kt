/*
 * Supplies the RecentPlayedQuizDao by asking the resolved MagTappDb for it, so the dao uses the
 * database instance that the MagTappDb lookup yields.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.dao.quiz_zone.RecentPlayedQuizDao
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Returns recentPlayedQuizDao() of the MagTappDb fetched through singleton.dkodein.Instance.
 */
internal object RecentQuizDaoBinding : Function1<NoArgSimpleBindingKodein<*>, RecentPlayedQuizDao> {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): RecentPlayedQuizDao {
        // The explicit MagTappDb type argument fixes the return type so that recentPlayedQuizDao()
        // can be called on it, and the marker selects that same type.
        return singleton.dkodein.Instance<MagTappDb>(
            TT(com.quanetia.magtapp.MagTappDbTypeForRecentQuiz()), null
        ).recentPlayedQuizDao()
    }
}
