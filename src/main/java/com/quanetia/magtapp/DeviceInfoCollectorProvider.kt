/*
 * Creates a DeviceInfoCollector from the Context held by the container.
 */
package com.quanetia.magtapp

import org.kodein.di.TT
import app.ixnora.DeviceInfoCollector
import org.kodein.di.bindings.NoArgSimpleBindingKodein

// Singleton binding built from the application context.
internal object DeviceInfoCollectorProvider : (NoArgSimpleBindingKodein<*>) -> DeviceInfoCollector {
    /**
     * Looks up Context through ContextTypeRef with a null tag, so the untagged Context binding is
     * used.
     */
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): DeviceInfoCollector =
        DeviceInfoCollector(
            scope.dkodein.Instance(TT(ContextTypeRef), null)
        )
}
