/*
 * Type key for TappService, used by the lookup in QuickHelpChatBotDataSourceProvider.
 */
package com.quanetia.magtapp

import app.network.TappService
import org.kodein.di.TypeReference

class QuickHelpChatBotTappServiceTypeToken : TypeReference<TappService>()
