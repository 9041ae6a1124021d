package com.quanetia.magtapp

import androidx.core.app.NotificationManagerCompat
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Each invocation builds a new NotificationManagerCompat from the CompatContextTypeToken lookup.
 */
internal object CompatProviderFactory : (NoArgBindingKodein<*>) -> NotificationManagerCompat {
    override fun invoke(provider: NoArgBindingKodein<*>): NotificationManagerCompat = NotificationManagerCompat.from(provider.dkodein.Instance(TT(CompatContextTypeToken()), null))
}
