package com.quanetia.magtapp

import app.notification.NotificationChannels
import org.kodein.di.TypeReference

/**
 * Empty subclass; only the NotificationChannels type argument distinguishes it.
 */
class NotificationChannelsTypeRef : TypeReference<NotificationChannels>() {
}
