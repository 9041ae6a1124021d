package com.quanetia.magtapp

import app.quickhelp2.QuickHelpRepositoryImpl
import s40.c0_2
import v40.m_2

/**
 * Order is chat bot source, then Application. A new repository is constructed on each call.
 */
val QuickHelpRepositoryImplProvider = { singleton: m_2 ->
    run {
        // Looks up the bound instances for the type tokens, with no tag
        QuickHelpRepositoryImpl(singleton.c().a(c0_2.c(QuickHelpChatBotDataSourceTypeRef()), null), singleton.c().a(c0_2.c(ApplicationTypeRefForQuickHelpRepositoryImpl()), null))
    }
}
