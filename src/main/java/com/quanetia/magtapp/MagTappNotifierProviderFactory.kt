package com.quanetia.magtapp

import app.notification.MagTappNotifier
import kotlin.jvm.internal.Lambda
import s40.c0_2
import uv.l_2
import v40.j_2

/**
 * Each dependency is looked up by its token with null as the second argument.
 */
internal object MagTappNotifierProviderFactory : Lambda<MagTappNotifier>(1), l_2<j_2<*>, MagTappNotifier> {
    override fun invoke(p: j_2<*>): MagTappNotifier {
        // The arguments are the context, the builder and then the channels, in the constructor's
        // parameter order.
        return MagTappNotifier(
            p.c().a(c0_2.c(ContextToken()), null),
            p.c().a(c0_2.c(NotificationBuilderToken()), null),
            p.c().a(c0_2.c(NotificationChannelsToken()), null)
        )
    }
}
