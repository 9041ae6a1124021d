package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.sort_video.ShortVideoStatusDao
import s40.c0_2
import v40.m_2

// Singleton binding: the DAO comes from the bound MagTappDb.
internal object ShortVideoStatusDaoProvider : (m_2) -> ShortVideoStatusDao {
    /**
     * Looks up MagTappDb through MagTappDbTypeRefForStatus rather than MagTappDbTypeRef, though
     * both name MagTappDb.
     */
    override fun invoke(scope: m_2): ShortVideoStatusDao =
        scope.c().a(c0_2.c(MagTappDbTypeRefForStatus), null).shortVideoStatusDao()
}
