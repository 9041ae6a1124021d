/*
 * Builds QuickHelpChatBotDataSource from a TappService and an Application, resolving each through
 * a chat-bot-specific type key.
 */
package com.quanetia.magtapp

import app.network.QuickHelpChatBotDataSource
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object QuickHelpChatBotDataSourceProvider : (NoArgSimpleBindingKodein<*>) -> QuickHelpChatBotDataSource {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): QuickHelpChatBotDataSource {
        // Order matches the constructor: the service comes first and the Application second.
        return QuickHelpChatBotDataSource(
            singleton.dkodein.Instance(TT(QuickHelpChatBotTappServiceTypeToken()), null),
            singleton.dkodein.Instance(TT(QuickHelpChatBotApplicationTypeToken()), null)
        )
    }
}
