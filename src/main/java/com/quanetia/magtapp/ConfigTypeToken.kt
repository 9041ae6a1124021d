package com.quanetia.magtapp

import app.network.QuickHelpChatBotDataSource
import s40.y_2

/**
 * This is a subclass of y_2 with its type argument fixed to QuickHelpChatBotDataSource.
 */
class ConfigTypeToken : y_2<QuickHelpChatBotDataSource>()
