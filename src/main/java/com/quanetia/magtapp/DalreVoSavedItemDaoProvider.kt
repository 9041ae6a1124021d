package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.DalreVoSavedItemDao
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Resolves the shared MagTappDb and returns its dalreVoSavedItemDao rather than building a new DAO.
 */
internal object DalreVoSavedItemDaoProvider : (NoArgSimpleBindingKodein<*>) -> DalreVoSavedItemDao {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): DalreVoSavedItemDao {
        return singleton.dkodein.Instance(TT(MagTappDbTypeToken()), null).dalreVoSavedItemDao
    }
}
