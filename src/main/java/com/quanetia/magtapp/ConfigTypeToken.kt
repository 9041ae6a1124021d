package com.quanetia.magtapp

import app.network.QuickHelpChatBotDataSource
import org.kodein.di.TypeReference

/**
 * This is a subclass of TypeReference with its type argument fixed to QuickHelpChatBotDataSource.
 */
class ConfigTypeToken : TypeReference<QuickHelpChatBotDataSource>()
