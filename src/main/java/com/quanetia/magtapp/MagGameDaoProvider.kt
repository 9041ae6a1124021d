package com.quanetia.magtapp

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

val MagGameDaoProvider = { singleton: NoArgSimpleBindingKodein<*> ->
    run {
        // Looks up the bound instance for the type token, with no tag
        val db = singleton.dkodein.Instance(TT(MagTappDbTypeRefForGame()), null)
        // Reached only if the lookup result passed the MagTappDb type check above, else
        // ClassCastException.
        db.magGameDao
    }
}
