package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.dao.MNotesDao
import s40.c
import v40.m_2

/**
 * The cast throws ClassCastException if the lookup yields anything but MagTappDb.
 */
internal object MNotesDaoFactory : (m_2) -> MNotesDao {
    override fun invoke(singleton: m_2): MNotesDao =
        (singleton.c().a(c(MagTappDbTypeToken()), null) as MagTappDb).mNotesDao()
}
