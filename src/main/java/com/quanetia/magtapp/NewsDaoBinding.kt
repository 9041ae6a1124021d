package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.dao.NewsDao
import s40.c0_2
import uv.l_2
import v40.m_2

/**
 * Returns the newsDao property of the MagTappDb fetched through singleton.c().a.
 */
internal object NewsDaoBinding : l_2<m_2, NewsDao> {
    override fun invoke(singleton: m_2): NewsDao {
        // The explicit <MagTappDb> type argument is what allows the newsDao property access.
        return singleton.c().a<MagTappDb>(
            c0_2.c(com.quanetia.magtapp.MagTappDbTypeForNews()), null
        ).newsDao
    }
}
