package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Each call repeats the lookup; a non-MagTappDb binding fails the cast.
 */
val ItemStatusDaoProvider = { singleton: NoArgSimpleBindingKodein<*> ->
    run {
        // Looks up the bound instance for the type token, with no tag
        val db = singleton.dkodein.Instance(TT(MagTappDbTypeRefForItemStatus()), null) as MagTappDb
        db.itemStatusDao()
    }
}
