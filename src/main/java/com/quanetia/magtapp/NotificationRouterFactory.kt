/*
 * Creates a fresh NotificationRouter on each call without resolving any dependency from Kodein.
 */
package com.quanetia.magtapp

import app.notification.NotificationRouter
import org.kodein.di.bindings.NoArgBindingKodein

internal object NotificationRouterFactory : (NoArgBindingKodein<*>) -> NotificationRouter {
    override fun invoke(provider: NoArgBindingKodein<*>): NotificationRouter =
        NotificationRouter()
}
