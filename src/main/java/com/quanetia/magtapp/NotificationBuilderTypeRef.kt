/*
 * Captures NotificationBuilder as a runtime type token for Kodein lookups.
 */
package com.quanetia.magtapp

import app.notification.NotificationBuilder
import org.kodein.di.TypeReference

val NotificationBuilderTypeRef = object : TypeReference<NotificationBuilder>() {}
