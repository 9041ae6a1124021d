package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.dao.CourseDao
import s40.c0_2
import uv.l_2
import v40.m_2

/**
 * Returns the courseDao property of the MagTappDb fetched through singleton.c().a.
 */
internal object CourseDaoBinding : l_2<m_2, CourseDao> {
    override fun invoke(singleton: m_2): CourseDao {
        // CourseVideoRepositoryBinding requests CourseDao, which this binding can supply.
        return singleton.c().a<MagTappDb>(
            c0_2.c(com.quanetia.magtapp.MagTappDbTypeForCourse()), null
        ).courseDao
    }
}
