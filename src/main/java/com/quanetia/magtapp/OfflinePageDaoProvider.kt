package com.quanetia.magtapp

import binding.SingletonScope
import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.dao.OfflinePageDao
import kotlin.jvm.internal.Lambda
import typetoken.ReflectionFactory

/**
 * Singleton-scoped; returns the DAO owned by the database rather than constructing one.
 */
internal class OfflinePageDaoProvider internal constructor() : Lambda<OfflinePageDao>(1), (SingletonScope) -> OfflinePageDao {
    override fun invoke(singleton: SingletonScope): OfflinePageDao {
        // The DAO lifetime follows the MagTappDb instance resolved from the container.
        return (singleton.container().getInstance(ReflectionFactory.typeToken(com.quanetia.magtapp.OfflinePageDaoDbToken()), null) as MagTappDb).offlinePageDao
    }

    /**
     * Shared stateless provider instance.
     */
    companion object {
        val instance = OfflinePageDaoProvider()
    }
}
