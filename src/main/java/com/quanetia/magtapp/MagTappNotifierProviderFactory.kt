/*
 * Builds a MagTappNotifier for a Kodein binding from three dependencies taken from the container.
 */
package com.quanetia.magtapp

import app.notification.MagTappNotifier
import kotlin.jvm.internal.Lambda
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

internal object MagTappNotifierProviderFactory : Lambda<MagTappNotifier>(1), Function1<NoArgBindingKodein<*>, MagTappNotifier> {
    /**
     * Looks up context, notification builder and notification channels in that order, each with a
     * null tag. The results are passed positionally, so reordering them would break the
     * constructor match.
     */
    override fun invoke(p: NoArgBindingKodein<*>): MagTappNotifier {
        return MagTappNotifier(
            p.dkodein.Instance(TT(ContextToken()), null),
            p.dkodein.Instance(TT(NotificationBuilderToken()), null),
            p.dkodein.Instance(TT(NotificationChannelsToken()), null)
        )
    }
}
