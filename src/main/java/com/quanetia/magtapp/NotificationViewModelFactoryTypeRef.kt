package com.quanetia.magtapp

import notificationui.NotificationViewModelFactory
import s40.y_2

/**
 * Empty subclass; its NotificationViewModelFactory type argument is its only content.
 */
class NotificationViewModelFactoryTypeRef : y_2<NotificationViewModelFactory>() {
}
