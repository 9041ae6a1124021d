package com.quanetia.magtapp

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Fails with ClassCastException when the bound instance is not a MagTappDb.
 */
val DalreVoBookDaoProvider = { singleton: NoArgSimpleBindingKodein<*> ->
    run {
        // Looks up the bound instance for the type token, with no tag
        val db = singleton.dkodein.Instance(TT(MagTappDbTypeRefForDalreVoBook()), null)
        db.dalreVoBookDao
    }
}
