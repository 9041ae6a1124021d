package com.quanetia.magtapp

import app.quickhelp2.QuickHelpRepositoryImpl
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Order is chat bot source, then Application. A new repository is constructed on each call.
 */
val QuickHelpRepositoryImplProvider = { singleton: NoArgSimpleBindingKodein<*> ->
    run {
        // Looks up the bound instances for the type tokens, with no tag
        QuickHelpRepositoryImpl(singleton.dkodein.Instance(TT(QuickHelpChatBotDataSourceTypeRef()), null), singleton.dkodein.Instance(TT(ApplicationTypeRefForQuickHelpRepositoryImpl()), null))
    }
}
