package com.quanetia.magtapp

import ads.VeVeAdManager
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

// Singleton binding built from the ad repository and the application context.
internal object VeVeAdManagerProvider : (NoArgSimpleBindingKodein<*>) -> VeVeAdManager {
    /**
     * Passes the VeVeAdRepository first and the Context second, both looked up on each invoke.
     */
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): VeVeAdManager =
        VeVeAdManager(
            scope.dkodein.Instance(TT(VeVeAdRepositoryTypeRef), null),
            scope.dkodein.Instance(TT(ContextTypeRefSecond), null)
        )
}
