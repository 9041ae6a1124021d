package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.dao.MagHistoryDao
import s40.c0_2
import s40.y_2
import v40.m_2

object MagHistoryDaoFactory : (m_2) -> MagHistoryDao {
    override fun invoke(singleton: m_2): MagHistoryDao {
        // Looks up MagTappDb and returns its magHistoryDao property; the database itself is not
        // returned.
        return singleton.c().a(c0_2.c(MagTappDbTypeToken()), null).magHistoryDao
    }

    class MagTappDbTypeToken : y_2<MagTappDb>()
}
