/*
 * Creates a NotificationViewModelFactory per call around the value bound to
 * NewsRepositoryTypeToken, resolved untagged from the provider's DKodein.
 */
package com.quanetia.magtapp

import notificationlist.NotificationViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

internal object RepositoryFactory : (NoArgBindingKodein<*>) -> NotificationViewModelFactory {
    override fun invoke(provider: NoArgBindingKodein<*>): NotificationViewModelFactory =
        NotificationViewModelFactory(provider.dkodein.Instance(TT(NewsRepositoryTypeToken()), null))
}
