package com.quanetia.magtapp

import org.kodein.di.TT
import app.notification.moengage.MoEngageNotificationViewModelFactory
import chatbot.ChatBotSource
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

// The dependency is looked up in the container by its type, without a tag.
val moEngageNotificationViewModelFactoryProvider: NoArgBindingKodein<*>.() -> MoEngageNotificationViewModelFactory = {

    val chatBotSource: ChatBotSource = dkodein.Instance(TT(object : TypeReference<ChatBotSource>() {}), null)

    MoEngageNotificationViewModelFactory(chatBotSource)
}
