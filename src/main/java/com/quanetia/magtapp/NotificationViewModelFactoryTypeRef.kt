package com.quanetia.magtapp

import notificationui.NotificationViewModelFactory
import org.kodein.di.TypeReference

/**
 * Declares no members; its NotificationViewModelFactory type argument is its whole content.
 */
class NotificationViewModelFactoryTypeRef : TypeReference<NotificationViewModelFactory>() {
}
