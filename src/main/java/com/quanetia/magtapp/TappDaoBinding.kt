package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.dao.TappDao
import s40.c0_2
import uv.l_2
import v40.m_2

/**
 * Returns the tappDao property of the MagTappDb fetched through singleton.c().a.
 */
internal object TappDaoBinding : l_2<m_2, TappDao> {
    override fun invoke(singleton: m_2): TappDao {
        // The explicit <MagTappDb> type argument is what allows the tappDao property access.
        return singleton.c().a<MagTappDb>(
            c0_2.c(com.quanetia.magtapp.MagTappDbTypeForTappDao()), null
        ).tappDao
    }
}
