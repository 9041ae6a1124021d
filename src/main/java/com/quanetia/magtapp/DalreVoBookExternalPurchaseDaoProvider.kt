package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.DalreVoBookExternalPurchaseDao
import s40.c0_2
import v40.m_2

// Singleton binding: the DAO comes from the bound MagTappDb.
internal object DalreVoBookExternalPurchaseDaoProvider : (m_2) -> DalreVoBookExternalPurchaseDao {
    /**
     * Looks up MagTappDb through MagTappDbTypeRefForPurchase, then returns its
     * dalreVoBookExternalPurchaseDao.
     */
    override fun invoke(scope: m_2): DalreVoBookExternalPurchaseDao =
        scope.c().a(c0_2.c(MagTappDbTypeRefForPurchase), null).dalreVoBookExternalPurchaseDao()
}
