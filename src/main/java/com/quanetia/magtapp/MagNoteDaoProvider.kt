package com.quanetia.magtapp

import binding.SingletonScope
import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.dao.MagNoteDao
import kotlin.jvm.internal.Lambda
import typetoken.ReflectionFactory

/**
 * Singleton-scoped; returns the DAO owned by the database rather than constructing one.
 */
internal class MagNoteDaoProvider internal constructor() : Lambda<MagNoteDao>(1), (SingletonScope) -> MagNoteDao {
    override fun invoke(singleton: SingletonScope): MagNoteDao {
        // The DAO lifetime follows the resolved MagTappDb instance.
        return (singleton.container().getInstance(ReflectionFactory.typeToken(com.quanetia.magtapp.MagNoteDaoDbToken()), null) as MagTappDb).magNoteDao
    }

    /**
     * Shared stateless provider instance.
     */
    companion object {
        val instance = MagNoteDaoProvider()
    }
}
