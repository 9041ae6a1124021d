/*
 * Binding function that supplies DalreVoAccessDao by reading the dalreVoAccessDao property of the
 * MagTappDb resolved from the container.
 */
package com.quanetia.magtapp

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import com.quanetia.magtapp.data.db.dao.DalreVoAccessDao
import kotlin.jvm.internal.Lambda
import org.kodein.di.TT

internal class DalreVoAccessDaoProvider internal constructor() : Lambda<DalreVoAccessDao>(1), (NoArgSimpleBindingKodein<*>) -> DalreVoAccessDao {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): DalreVoAccessDao {
        // The DAO comes from the database object, so this lookup fails whenever MagTappDb cannot
        // be resolved.
        return singleton.dkodein.Instance(TT(com.quanetia.magtapp.DalreVoAccessDaoDbToken()), null).dalreVoAccessDao
    }

    companion object {
        val instance = DalreVoAccessDaoProvider()
    }
}
