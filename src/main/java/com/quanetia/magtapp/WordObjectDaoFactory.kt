package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.WordObjectDao
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * The type check throws ClassCastException unless the resolved value is a MagTappDb.
 */
internal object WordObjectDaoFactory : (NoArgSimpleBindingKodein<*>) -> WordObjectDao {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): WordObjectDao =
        singleton.dkodein.Instance(TT(MagTappDbTypeToken2()), null).wordObjectDao()
}
