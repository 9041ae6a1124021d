package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import s40.c0_2
import v40.m_2

/**
 * Lookup and cast repeat per call; a non-MagTappDb binding throws ClassCastException.
 */
val DalreVoBookItemDaoProvider = { singleton: m_2 ->
    run {
        // Looks up the bound instance for the type token, with no tag
        val db = singleton.c().a(c0_2.c(MagTappDbTypeRefForDalreVoBookItem()), null) as MagTappDb
        db.getDalreVoBookItemDao()
    }
}
