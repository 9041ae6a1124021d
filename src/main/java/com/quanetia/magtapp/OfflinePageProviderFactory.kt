/*
 * Builds an OfflinePageViewModelFactory for a Kodein binding from a single container dependency.
 */
package com.quanetia.magtapp

import app.cyviren.OfflinePageViewModelFactory
import kotlin.jvm.internal.Lambda
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

internal object OfflinePageProviderFactory : Lambda<OfflinePageViewModelFactory>(1), Function1<NoArgBindingKodein<*>, OfflinePageViewModelFactory> {
    /**
     * Looks up the OfflinePageDao instance with a null tag and passes it as the only argument.
     * Each call builds a new factory.
     */
    override fun invoke(p: NoArgBindingKodein<*>): OfflinePageViewModelFactory {
        return OfflinePageViewModelFactory(p.dkodein.Instance(TT(OfflinePageDaoToken()), null))
    }
}
