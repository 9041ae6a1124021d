package com.quanetia.magtapp

import app.notification.NotificationRouter
import org.kodein.di.TypeReference

/**
 * Empty subclass; only the NotificationRouter type argument distinguishes it.
 */
class NotificationRouterTypeRef : TypeReference<NotificationRouter>() {
}
