package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * The lookup and cast repeat on each invocation; this lambda caches nothing.
 */
val FavouriteWordDaoProvider = { singleton: NoArgSimpleBindingKodein<*> ->
    run {
        // Looks up the bound instance for the type token, with no tag
        val db = singleton.dkodein.Instance(TT(MagTappDbTypeRefForFavouriteWord()), null) as MagTappDb
        db.favouriteWordDao()
    }
}
