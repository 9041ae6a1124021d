/*
 * Subclassing TypeReference keeps ChatBotViewModelFactory readable at runtime despite generic
 * erasure.
 */
package com.quanetia.magtapp

import ui.chatbot.ChatBotViewModelFactory
import org.kodein.di.TypeReference

class ProviderDefinitionArg : TypeReference<ChatBotViewModelFactory>()
