package com.quanetia.magtapp

import notification.NotificationRepository
import org.kodein.di.TypeReference

/**
 * Subclass keeps NotificationRepository as a runtime type argument for container lookups.
 */
class NotificationRepositoryToken : TypeReference<NotificationRepository>()
