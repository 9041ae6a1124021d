package com.quanetia.magtapp

import app.notification.NotificationChannels
import s40.y_2

/**
 * Carries nothing beyond its NotificationChannels type argument; the class body is empty.
 */
class NotificationChannelsTypeRef : y_2<NotificationChannels>() {
}
