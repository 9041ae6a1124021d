/*
 * Constructs NotificationViewModel from two container lookups, each made through its own type key.
 */
package com.quanetia.magtapp

import app.data.offline.NotificationViewModel
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object NotificationViewModelProvider : (NoArgSimpleBindingKodein<*>) -> NotificationViewModel {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): NotificationViewModel {
        // The first-dependency key fills the first constructor parameter and the second-dependency
        // key fills the second, so keep this order.
        return NotificationViewModel(
            singleton.dkodein.Instance(TT(NotificationViewModelFirstDependencyTypeToken()), null),
            singleton.dkodein.Instance(TT(NotificationViewModelSecondDependencyTypeToken()), null)
        )
    }
}
