package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.MNotesDao
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * The type check throws ClassCastException if the lookup yields anything but MagTappDb.
 */
internal object MNotesDaoFactory : (NoArgSimpleBindingKodein<*>) -> MNotesDao {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): MNotesDao =
        singleton.dkodein.Instance(TT(MagTappDbTypeToken()), null).mNotesDao()
}
