package com.quanetia.magtapp

import app.notification.NotificationRouter
import s40.y_2

/**
 * Declares no members; its NotificationRouter type argument is what distinguishes it.
 */
class NotificationRouterTypeRef : y_2<NotificationRouter>() {
}
