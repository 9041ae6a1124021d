/*
 * Captures NotificationRepository as a runtime type key for container lookups.
 */
package com.quanetia.magtapp

import app.notification2.NotificationRepository
import org.kodein.di.TypeReference

class NotificationRepositoryToken : TypeReference<NotificationRepository>()
