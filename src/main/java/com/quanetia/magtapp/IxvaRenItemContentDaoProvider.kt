package com.quanetia.magtapp

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

val IxvaRenItemContentDaoProvider = { singleton: NoArgSimpleBindingKodein<*> ->
    run {
        // Looks up the bound instance for the type token, with no tag
        val db = singleton.dkodein.Instance(TT(MagTappDbTypeRefForIxvaRen()), null)
        // Reached only if the bound instance passed the MagTappDb type check above.
        db.ixvaRenItemContentDao()
    }
}
