package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.dao.MagBookmarkDao
import kotlin.jvm.internal.Lambda
import s40.c0_2
import s40.y_2
import v40.m_2

/**
 * Returns the bookmark DAO taken from the resolved MagTappDb, rather than building a new object.
 */
object BookmarkDaoFactory : Lambda<MagBookmarkDao>(1),
    (m_2) -> MagBookmarkDao {
    class MagTappDbArg : y_2<MagTappDb>()

    override fun invoke(p: m_2): MagBookmarkDao {
        /**
         * The explicit cast is needed because bookmarkDao() is called on the lookup result.
         */
        return (p.c().a(
            c0_2.c(
                MagTappDbArg()), null) as
                MagTappDb).bookmarkDao()
    }
}
