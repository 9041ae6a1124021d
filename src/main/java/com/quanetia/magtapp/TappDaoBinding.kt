package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.dao.TappDao
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Returns tappDao() of the MagTappDb fetched through singleton.dkodein.Instance.
 */
internal object TappDaoBinding : Function1<NoArgSimpleBindingKodein<*>, TappDao> {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): TappDao {
        // The explicit <MagTappDb> type argument is what allows the tappDao() call.
        return singleton.dkodein.Instance<MagTappDb>(
            TT(com.quanetia.magtapp.MagTappDbTypeForTappDao()), null
        ).tappDao()
    }
}
