/*
 * Resolves the MagTappDb through the binding context and returns its courseDao(), so a CourseDao
 * comes from that database instance.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.dao.CourseDao
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Returns courseDao() of the MagTappDb fetched through singleton.dkodein.Instance.
 */
internal object CourseDaoBinding : Function1<NoArgSimpleBindingKodein<*>, CourseDao> {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): CourseDao {
        // Kodein keys the lookup on the MagTappDb type argument, not on the marker class, and the
        // null argument asks for the binding with no tag.
        return singleton.dkodein.Instance<MagTappDb>(
            TT(com.quanetia.magtapp.MagTappDbTypeForCourse()), null
        ).courseDao()
    }
}
