package com.quanetia.magtapp

import app.notification.NotificationRouter
import v40.j_2

/**
 * The provider argument is unused because NotificationRouter takes no dependencies.
 */
internal object NotificationRouterFactory : (j_2<out Any>) -> NotificationRouter {
    override fun invoke(provider: j_2<out Any>): NotificationRouter =
        NotificationRouter()
}
