package com.quanetia.magtapp

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * The lookup and type check repeat on each invocation; this lambda caches nothing.
 */
val FavouriteWordDaoProvider = { singleton: NoArgSimpleBindingKodein<*> ->
    run {
        // Looks up the bound instance for the type token, with no tag
        val db = singleton.dkodein.Instance(TT(MagTappDbTypeRefForFavouriteWord()), null)
        db.favouriteWordDao()
    }
}
