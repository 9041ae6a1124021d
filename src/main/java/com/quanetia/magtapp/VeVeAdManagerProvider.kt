package com.quanetia.magtapp

import ads.VeVeAdManager
import s40.c0_2
import v40.m_2

// Singleton binding built from the ad repository and the application context.
internal object VeVeAdManagerProvider : (m_2) -> VeVeAdManager {
    /**
     * Passes the VeVeAdRepository first and the Context second, both looked up on each invoke.
     */
    override fun invoke(scope: m_2): VeVeAdManager =
        VeVeAdManager(
            scope.c().a(c0_2.c(VeVeAdRepositoryTypeRef), null),
            scope.c().a(c0_2.c(ContextTypeRefSecond), null)
        )
}
