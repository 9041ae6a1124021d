package com.quanetia.magtapp

import app.notification.NotificationChannels
import s40.c
import v40.j_2

/**
 * NotificationChannels receives the p_2 resolved through CompatTypeToken on each invocation.
 */
internal object ChannelFactory : (j_2<out Any>) -> NotificationChannels {
    override fun invoke(provider: j_2<out Any>): NotificationChannels =
        NotificationChannels(provider.c().a(c(CompatTypeToken()), null))
}
