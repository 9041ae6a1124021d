package com.quanetia.magtapp

import quickhelp.QuickHelpViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Argument order is Application, then QuickHelpRepository. Each call builds a new factory.
 */
val QuickHelpViewModelFactoryProvider = { provider: NoArgBindingKodein<*> ->
    run {
        // Looks up the bound instances for the type tokens, with no tag
        QuickHelpViewModelFactory(provider.dkodein.Instance(TT(ApplicationTypeRefForQuickHelp()), null), provider.dkodein.Instance(TT(QuickHelpRepositoryTypeRefForQuickHelp()), null))
    }
}
