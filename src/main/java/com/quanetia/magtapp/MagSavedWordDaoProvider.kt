package com.quanetia.magtapp

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * A binding that is not a MagTappDb fails the type check with ClassCastException.
 */
val MagSavedWordDaoProvider = { singleton: NoArgSimpleBindingKodein<*> ->
    run {
        // Looks up the bound instance for the type token, with no tag
        val db = singleton.dkodein.Instance(TT(MagTappDbTypeRefForMagSavedWord()), null)
        db.magSavedWordDao
    }
}
