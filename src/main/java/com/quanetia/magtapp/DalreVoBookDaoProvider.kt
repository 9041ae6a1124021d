package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import s40.c0_2
import v40.m_2

/**
 * Fails with ClassCastException when the bound instance is not a MagTappDb.
 */
val DalreVoBookDaoProvider = { singleton: m_2 ->
    run {
        // Looks up the bound instance for the type token, with no tag
        val db = singleton.c().a(c0_2.c(MagTappDbTypeRefForDalreVoBook()), null) as MagTappDb
        db.getDalreVoBookDao()
    }
}
