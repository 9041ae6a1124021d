package com.quanetia.magtapp

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Lookup and type check repeat per call; a non-MagTappDb binding throws ClassCastException.
 */
val DalreVoBookItemDaoProvider = { singleton: NoArgSimpleBindingKodein<*> ->
    run {
        // Looks up the bound instance for the type token, with no tag
        val db = singleton.dkodein.Instance(TT(MagTappDbTypeRefForDalreVoBookItem()), null)
        db.dalreVoBookItemDao
    }
}
