package com.quanetia.magtapp

import ui.chatbot.ChatBotViewModelFactory
import s40.y_2

/**
 * Subclass that keeps ChatBotViewModelFactory as its type argument at runtime.
 */
class ProviderDefinitionArg : y_2<ChatBotViewModelFactory>()
