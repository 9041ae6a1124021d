package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.dao.MagNoteCategoryDao
import s40.c0_2
import s40.y_2
import v40.m_2

object MagNoteCategoryDaoFactory : (m_2) -> MagNoteCategoryDao {
    override fun invoke(singleton: m_2): MagNoteCategoryDao {
        // This is the same MagTappDb lookup as the other DAO factories; only the property read
        // differs, here magNoteCategoryDao.
        return singleton.c().a(c0_2.c(MagTappDbTypeToken()), null).magNoteCategoryDao
    }

    class MagTappDbTypeToken : y_2<MagTappDb>()
}
