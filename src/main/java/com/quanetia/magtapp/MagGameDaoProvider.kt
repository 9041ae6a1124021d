package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

val MagGameDaoProvider = { singleton: NoArgSimpleBindingKodein<*> ->
    run {
        // Looks up the bound instance for the type token, with no tag
        val db = singleton.dkodein.Instance(TT(MagTappDbTypeRefForGame()), null) as MagTappDb
        // Reached only if the lookup result passed the MagTappDb cast above, else
        // ClassCastException.
        db.magGameDao
    }
}
