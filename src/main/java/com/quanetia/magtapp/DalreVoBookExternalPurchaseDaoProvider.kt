package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.DalreVoBookExternalPurchaseDao
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

// Singleton binding: the DAO comes from the bound MagTappDb.
internal object DalreVoBookExternalPurchaseDaoProvider : (NoArgSimpleBindingKodein<*>) -> DalreVoBookExternalPurchaseDao {
    /**
     * Looks up MagTappDb through MagTappDbTypeRefForPurchase, then returns its
     * dalreVoBookExternalPurchaseDao.
     */
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): DalreVoBookExternalPurchaseDao =
        scope.dkodein.Instance(TT(MagTappDbTypeRefForPurchase), null).dalreVoBookExternalPurchaseDao
}
