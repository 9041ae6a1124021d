package com.quanetia.magtapp

import app.notification.NotificationChannels
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * NotificationChannels receives the NotificationManagerCompat resolved through CompatTypeToken on each invocation.
 */
internal object ChannelFactory : (NoArgBindingKodein<*>) -> NotificationChannels {
    override fun invoke(provider: NoArgBindingKodein<*>): NotificationChannels =
        NotificationChannels(provider.dkodein.Instance(TT(CompatTypeToken()), null))
}
