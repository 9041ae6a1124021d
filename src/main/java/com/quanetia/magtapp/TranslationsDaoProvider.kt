package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import s40.c0_2
import v40.m_2

/**
 * Each call repeats the lookup; a binding that is not a MagTappDb fails the cast.
 */
val TranslationsDaoProvider = { singleton: m_2 ->
    run {
        // Looks up the bound instance for the type token, with no tag
        val db = singleton.c().a(c0_2.c(MagTappDbTypeRefForExtra()), null) as MagTappDb
        db.getTranslationsDao()
    }
}
