package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.dao.KvStorageDao
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Returns kvStorageDao() of the MagTappDb fetched through singleton.dkodein.Instance.
 */
internal object KvStorageDaoBinding : Function1<NoArgSimpleBindingKodein<*>, KvStorageDao> {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): KvStorageDao {
        // The explicit <MagTappDb> type argument is what allows the kvStorageDao() call.
        return singleton.dkodein.Instance<MagTappDb>(
            TT(com.quanetia.magtapp.MagTappDbTypeForKvStorage()), null
        ).kvStorageDao()
    }
}
