package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.VideoDao
import s40.c0_2
import v40.m_2

// Singleton binding: the DAO comes from the bound MagTappDb.
internal object VideoDaoProvider : (m_2) -> VideoDao {
    /**
     * Looks up MagTappDb through MagTappDbTypeRefForVideo, then returns its videoDao.
     */
    override fun invoke(scope: m_2): VideoDao =
        scope.c().a(c0_2.c(MagTappDbTypeRefForVideo), null).videoDao()
}
