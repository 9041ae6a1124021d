/*
 * Captures NotificationBuilder as a runtime type for Kodein instance lookups.
 */
package com.quanetia.magtapp

import app.notification.NotificationBuilder
import org.kodein.di.TypeReference

class NotificationBuilderToken : TypeReference<NotificationBuilder>()
