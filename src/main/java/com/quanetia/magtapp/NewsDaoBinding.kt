/*
 * Resolves the MagTappDb by type with no tag and returns its newsDao, so the dao belongs to that
 * database instance.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.dao.NewsDao
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Returns the newsDao property of the MagTappDb fetched through singleton.dkodein.Instance.
 */
internal object NewsDaoBinding : Function1<NoArgSimpleBindingKodein<*>, NewsDao> {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): NewsDao {
        // newsDao is read as a property here, unlike the courseDao() and tappDao() calls in the
        // sibling bindings.
        return singleton.dkodein.Instance<MagTappDb>(
            TT(com.quanetia.magtapp.MagTappDbTypeForNews()), null
        ).newsDao
    }
}
