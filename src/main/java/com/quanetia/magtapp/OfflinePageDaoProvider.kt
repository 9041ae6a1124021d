/*
 * Binding function that supplies OfflinePageDao by reading the offlinePageDao property of the
 * MagTappDb resolved from the container.
 */
package com.quanetia.magtapp

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import com.quanetia.magtapp.data.db.dao.OfflinePageDao
import kotlin.jvm.internal.Lambda
import org.kodein.di.TT

internal class OfflinePageDaoProvider internal constructor() : Lambda<OfflinePageDao>(1), (NoArgSimpleBindingKodein<*>) -> OfflinePageDao {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): OfflinePageDao {
        // No DAO is built here; the database object supplies it, so the MagTappDb binding must
        // resolve.
        return singleton.dkodein.Instance(TT(com.quanetia.magtapp.OfflinePageDaoDbToken()), null).offlinePageDao
    }

    companion object {
        val instance = OfflinePageDaoProvider()
    }
}
