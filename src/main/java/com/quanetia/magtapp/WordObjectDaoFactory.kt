package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.dao.WordObjectDao
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * The cast throws ClassCastException unless the resolved value is a MagTappDb.
 */
internal object WordObjectDaoFactory : (NoArgSimpleBindingKodein<*>) -> WordObjectDao {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): WordObjectDao =
        (singleton.dkodein.Instance(TT(MagTappDbTypeToken2()), null) as MagTappDb).wordObjectDao()
}
