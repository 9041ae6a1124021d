package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

val IxvaRenItemContentDaoProvider = { singleton: NoArgSimpleBindingKodein<*> ->
    run {
        // Looks up the bound instance for the type token, with no tag
        val db = singleton.dkodein.Instance(TT(MagTappDbTypeRefForIxvaRen()), null) as MagTappDb
        // Reached only if the bound instance passed the MagTappDb cast above.
        db.ixvaRenItemContentDao()
    }
}
