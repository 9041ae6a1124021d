package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.dao.MagNoteCategoryDao
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object MagNoteCategoryDaoFactory : (NoArgSimpleBindingKodein<*>) -> MagNoteCategoryDao {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): MagNoteCategoryDao {
        // This is the same MagTappDb lookup as the other DAO factories; only the DAO call
        // differs, here magNoteCategoryDao().
        return singleton.dkodein.Instance(TT(MagTappDbTypeToken()), null).magNoteCategoryDao()
    }

    class MagTappDbTypeToken : TypeReference<MagTappDb>()
}
