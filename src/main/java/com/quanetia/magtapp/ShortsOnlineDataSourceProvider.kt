/*
 * A Kodein binding function that assembles ShortsOnlineDataSource from three type-token lookups
 * made through the binding's container.
 */
package com.quanetia.magtapp

import app.network.ShortsOnlineDataSource
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Builds the short-video online source that PeltaTorProviderFactory passes first; the arguments
 * follow its constructor: local source, TappService, Application. No piece of the original module
 * for this binding is in the tree; this one is written from the constructor.
 */
internal object ShortsOnlineDataSourceProvider : (NoArgSimpleBindingKodein<*>) -> ShortsOnlineDataSource {
    /**
     * Each lookup passes a null tag, so it resolves the untagged binding of its type, and the
     * lookups follow the constructor's parameter order.
     */
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): ShortsOnlineDataSource =
        ShortsOnlineDataSource(
            singleton.dkodein.Instance(TT(IxvaRenLocalDataSourceToken()), null),
            singleton.dkodein.Instance(TT(TappServiceToken()), null),
            singleton.dkodein.Instance(TT(ApplicationToken()), null)
        )
}
