/*
 * Binding function that supplies MagNoteDao by calling magNoteDao() on the MagTappDb resolved from
 * the container.
 */
package com.quanetia.magtapp

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import com.quanetia.magtapp.data.db.dao.MagNoteDao
import kotlin.jvm.internal.Lambda
import org.kodein.di.TT

internal class MagNoteDaoProvider internal constructor() : Lambda<MagNoteDao>(1), (NoArgSimpleBindingKodein<*>) -> MagNoteDao {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): MagNoteDao {
        // Here magNoteDao is a method call, while other DAO providers read properties.
        return singleton.dkodein.Instance(TT(com.quanetia.magtapp.MagNoteDaoDbToken()), null).magNoteDao()
    }

    companion object {
        val instance = MagNoteDaoProvider()
    }
}
