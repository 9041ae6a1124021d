package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import s40.c0_2
import v40.m_2

val MagGameDaoProvider = { singleton: m_2 ->
    run {
        // Looks up the bound instance for the type token, with no tag
        val db = singleton.c().a(c0_2.c(MagTappDbTypeRefForGame()), null) as MagTappDb
        // Reached only if the lookup result passed the MagTappDb cast above, else
        // ClassCastException.
        db.getMagGameDao()
    }
}
