/*
 * Captures NotificationChannels as a runtime type for Kodein instance lookups.
 */
package com.quanetia.magtapp

import app.notification.NotificationChannels
import org.kodein.di.TypeReference

class NotificationChannelsToken : TypeReference<NotificationChannels>()
