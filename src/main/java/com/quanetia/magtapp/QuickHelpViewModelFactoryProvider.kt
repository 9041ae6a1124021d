package com.quanetia.magtapp

import quickhelp.QuickHelpViewModelFactory
import s40.c0_2
import v40.j_2

/**
 * Argument order is Application, then QuickHelpRepository. Each call builds a new factory.
 */
val QuickHelpViewModelFactoryProvider = { provider: j_2<*> ->
    run {
        // Looks up the bound instances for the type tokens, with no tag
        QuickHelpViewModelFactory(provider.c().a(c0_2.c(ApplicationTypeRefForQuickHelp()), null), provider.c().a(c0_2.c(QuickHelpRepositoryTypeRefForQuickHelp()), null))
    }
}
