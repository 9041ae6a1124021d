package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.DalreVoSavedItemDao
import s40.c0_2
import v40.m_2

/**
 * Resolves the shared MagTappDb and returns its dalreVoSavedItemDao rather than building a new DAO.
 */
internal object DalreVoSavedItemDaoProvider : (m_2) -> DalreVoSavedItemDao {
    override fun invoke(singleton: m_2): DalreVoSavedItemDao {
        return singleton.c().a(c0_2.c(MagTappDbTypeToken()), null).dalreVoSavedItemDao
    }
}
