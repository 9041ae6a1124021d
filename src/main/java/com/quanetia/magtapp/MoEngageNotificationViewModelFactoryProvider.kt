package com.quanetia.magtapp

import org.kodein.di.TT
import app.notification.moengage.MoEngageNotificationViewModelFactory
import app.notification2.NotificationRepository
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

// The dependency is looked up in the container by its type, without a tag.
val moEngageNotificationViewModelFactoryProvider: NoArgBindingKodein<*>.() -> MoEngageNotificationViewModelFactory = {

    val notificationRepository: NotificationRepository = dkodein.Instance(TT(object : TypeReference<NotificationRepository>() {}), null)

    MoEngageNotificationViewModelFactory(notificationRepository)
}
