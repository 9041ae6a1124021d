package com.quanetia.magtapp

import app.network.QuickHelpChatBotDataSource
import org.kodein.di.TypeReference

/**
 * Keys the QuickHelpChatBotDataSource lookup for QuickHelpRepositoryImplProvider's first argument.
 */
class QuickHelpChatBotDataSourceTypeRef : TypeReference<QuickHelpChatBotDataSource>() {
}
