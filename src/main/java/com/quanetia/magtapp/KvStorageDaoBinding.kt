package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.dao.KvStorageDao
import s40.c0_2
import uv.l_2
import v40.m_2

/**
 * Returns the kvStorageDao property of the MagTappDb fetched through singleton.c().a.
 */
internal object KvStorageDaoBinding : l_2<m_2, KvStorageDao> {
    override fun invoke(singleton: m_2): KvStorageDao {
        // The explicit <MagTappDb> type argument is what allows the kvStorageDao property access.
        return singleton.c().a<MagTappDb>(
            c0_2.c(com.quanetia.magtapp.MagTappDbTypeForKvStorage()), null
        ).kvStorageDao
    }
}
