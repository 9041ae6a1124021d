package com.quanetia.magtapp

import app.network.QuickHelpChatBotDataSource
import s40.c0_2
import v40.m_2

/**
 * Builds QuickHelpChatBotDataSource from the singleton's container; TappService goes first and
 * Application second, matching constructor order.
 */
internal object QuickHelpChatBotDataSourceProvider : (m_2) -> QuickHelpChatBotDataSource {
    override fun invoke(singleton: m_2): QuickHelpChatBotDataSource {
        return QuickHelpChatBotDataSource(
            singleton.c().a(c0_2.c(QuickHelpChatBotTappServiceTypeToken()), null),
            singleton.c().a(c0_2.c(QuickHelpChatBotApplicationTypeToken()), null)
        )
    }
}
