package com.quanetia.magtapp

import s40.c0_2
import app.ixnora.DeviceInfoCollector
import v40.m_2

// Singleton binding built from the application context.
internal object DeviceInfoCollectorProvider : (m_2) -> DeviceInfoCollector {
    /**
     * Passes the Context found through ContextTypeRef to the collector's constructor.
     */
    override fun invoke(scope: m_2): DeviceInfoCollector =
        DeviceInfoCollector(
            scope.c().a(c0_2.c(ContextTypeRef), null)
        )
}
