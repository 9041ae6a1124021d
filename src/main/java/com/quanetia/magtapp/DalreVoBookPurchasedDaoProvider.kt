package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.DalreVoBookPurchasedDao
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Resolves MagTappDb and returns its dalreVoBookPurchasedDao, so the DAO shares that database
 * instance.
 */
internal object DalreVoBookPurchasedDaoProvider : (NoArgSimpleBindingKodein<*>) -> DalreVoBookPurchasedDao {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): DalreVoBookPurchasedDao {
        return singleton.dkodein.Instance(TT(BookPurchasedMagTappDbTypeToken()), null).dalreVoBookPurchasedDao
    }
}
