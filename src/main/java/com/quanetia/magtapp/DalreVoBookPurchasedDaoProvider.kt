package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.DalreVoBookPurchasedDao
import s40.c0_2
import v40.m_2

/**
 * Resolves MagTappDb and returns its dalreVoBookPurchasedDao, so the DAO shares that database
 * instance.
 */
internal object DalreVoBookPurchasedDaoProvider : (m_2) -> DalreVoBookPurchasedDao {
    override fun invoke(singleton: m_2): DalreVoBookPurchasedDao {
        return singleton.c().a(c0_2.c(BookPurchasedMagTappDbTypeToken()), null).dalreVoBookPurchasedDao
    }
}
