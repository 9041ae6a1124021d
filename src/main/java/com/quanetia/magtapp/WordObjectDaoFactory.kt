package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.dao.WordObjectDao
import s40.c
import v40.m_2

/**
 * The cast throws ClassCastException unless the resolved value is a MagTappDb.
 */
internal object WordObjectDaoFactory : (m_2) -> WordObjectDao {
    override fun invoke(singleton: m_2): WordObjectDao =
        (singleton.c().a(c(MagTappDbTypeToken2()), null) as MagTappDb).wordObjectDao()
}
