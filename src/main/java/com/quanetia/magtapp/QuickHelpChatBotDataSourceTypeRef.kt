package com.quanetia.magtapp

import app.network.QuickHelpChatBotDataSource
import s40.y_2

/**
 * Keys the chat bot source lookup, the first argument in QuickHelpRepositoryImplProvider.
 */
class QuickHelpChatBotDataSourceTypeRef : y_2<QuickHelpChatBotDataSource>() {
}
