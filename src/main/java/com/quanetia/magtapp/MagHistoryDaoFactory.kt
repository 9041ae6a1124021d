/*
 * Hands out the MagHistoryDao held by the MagTappDb that the container resolves.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.dao.MagHistoryDao
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object MagHistoryDaoFactory : (NoArgSimpleBindingKodein<*>) -> MagHistoryDao {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): MagHistoryDao {
        // Unlike the other DAO factories, this reads the magHistoryDao property instead of calling
        // a method, and it reads it again on every invoke.
        return singleton.dkodein.Instance(TT(MagTappDbTypeToken()), null).magHistoryDao
    }

    class MagTappDbTypeToken : TypeReference<MagTappDb>()
}
