package com.quanetia.magtapp

import notification.NotificationRepository
import typetoken.TypeToken2

/**
 * Subclass keeps NotificationRepository as a runtime type argument for container lookups.
 */
class NotificationRepositoryToken : TypeToken2<NotificationRepository>()
