package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.dao.quiz_zone.RecentPlayedQuizDao
import s40.c0_2
import uv.l_2
import v40.m_2

/**
 * Returns the recentPlayedQuizDao property of the MagTappDb fetched through singleton.c().a.
 */
internal object RecentQuizDaoBinding : l_2<m_2, RecentPlayedQuizDao> {
    override fun invoke(singleton: m_2): RecentPlayedQuizDao {
        // RecentQuizBinding requests this same dao type, through RecentPlayedQuizDaoType.
        return singleton.c().a<MagTappDb>(
            c0_2.c(com.quanetia.magtapp.MagTappDbTypeForRecentQuiz()), null
        ).recentPlayedQuizDao
    }
}
