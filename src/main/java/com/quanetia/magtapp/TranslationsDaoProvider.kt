package com.quanetia.magtapp

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Each call repeats the lookup; a binding that is not a MagTappDb fails the type check.
 */
val TranslationsDaoProvider = { singleton: NoArgSimpleBindingKodein<*> ->
    run {
        // Looks up the bound instance for the type token, with no tag
        val db = singleton.dkodein.Instance(TT(MagTappDbTypeRefForExtra), null)
        db.translationsDao()
    }
}
