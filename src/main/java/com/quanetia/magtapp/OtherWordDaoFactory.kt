package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.dao.OtherWordDao
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object OtherWordDaoFactory : (NoArgSimpleBindingKodein<*>) -> OtherWordDao {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): OtherWordDao {
        // Looks up MagTappDb and returns its otherWordDao(), which is called again on every
        // call.
        return singleton.dkodein.Instance(TT(MagTappDbTypeToken()), null).otherWordDao()
    }

    class MagTappDbTypeToken : TypeReference<MagTappDb>()
}
