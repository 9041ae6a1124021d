package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.DownloadDao
import s40.c0_2
import v40.m_2

/**
 * The DAO comes from the database instance's getter, not from a constructor.
 */
internal val downloadDaoBinding : m_2.() -> DownloadDao =
    {
        c().a(c0_2.c(MagTappDbTypeToken()), null).getDownloadDao()
    }
