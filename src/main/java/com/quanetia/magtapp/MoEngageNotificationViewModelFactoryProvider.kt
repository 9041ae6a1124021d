package com.quanetia.magtapp

import app.notification.moengage.MoEngageNotificationViewModelFactory
import chatbot.ChatBotSource
import s40.y_2
import v40.j_2

// The dependency is looked up in the container by its type, without a tag.
val moEngageNotificationViewModelFactoryProvider: j_2<out Any>.() -> MoEngageNotificationViewModelFactory = {

    val chatBotSource: ChatBotSource = c().a(s40.c(object : y_2<ChatBotSource>() {}), null)

    MoEngageNotificationViewModelFactory(chatBotSource)
}
