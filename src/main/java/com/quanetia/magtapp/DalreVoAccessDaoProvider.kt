package com.quanetia.magtapp

import binding.SingletonScope
import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.dao.DalreVoAccessDao
import kotlin.jvm.internal.Lambda
import typetoken.ReflectionFactory

/**
 * Singleton-scoped; returns the DAO owned by the database rather than constructing one.
 */
internal class DalreVoAccessDaoProvider internal constructor() : Lambda<DalreVoAccessDao>(1), (SingletonScope) -> DalreVoAccessDao {
    override fun invoke(singleton: SingletonScope): DalreVoAccessDao {
        // The DAO lifetime follows the MagTappDb instance resolved from the container.
        return (singleton.container().getInstance(ReflectionFactory.typeToken(com.quanetia.magtapp.DalreVoAccessDaoDbToken()), null) as MagTappDb).dalreVoAccessDao
    }

    /**
     * Shared stateless provider instance.
     */
    companion object {
        val instance = DalreVoAccessDaoProvider()
    }
}
