package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.dao.OtherWordDao
import s40.c0_2
import s40.y_2
import v40.m_2

object OtherWordDaoFactory : (m_2) -> OtherWordDao {
    override fun invoke(singleton: m_2): OtherWordDao {
        // Looks up MagTappDb and returns its otherWordDao property, which is read again on every
        // call.
        return singleton.c().a(c0_2.c(MagTappDbTypeToken()), null).otherWordDao
    }

    class MagTappDbTypeToken : y_2<MagTappDb>()
}
