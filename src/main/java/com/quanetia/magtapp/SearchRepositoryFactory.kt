/*
 * Produces the TappService by resolving five dependencies (an interceptor, a generic data
 * provider, a Context, an AuthService and a device detail provider) and passing them to
 * TappService.createService in that order. Every invoke repeats the five lookups and the
 * createService call.
 */
package com.quanetia.magtapp

import android.content.Context
import app.network.AuthService
import app.network.ChainInterceptor
import app.network.TappService
import org.kodein.di.TT
import org.kodein.di.TypeReference
import app.ixnora.DeviceDetailProvider
import app.ixnora.GenericDataProvider
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object SearchRepositoryFactory : (NoArgSimpleBindingKodein<*>) -> TappService {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): TappService {
        return TappService.createService(
            singleton.dkodein.Instance(TT(SearchDependencyTypeToken()), null),
            singleton.dkodein.Instance(TT(SearchIndexTypeToken()), null),
            singleton.dkodein.Instance(TT(ContextTypeToken()), null),
            singleton.dkodein.Instance(TT(SearchCacheTypeToken()), null),
            singleton.dkodein.Instance(TT(SearchHistoryTypeToken()), null)
        )
    }

    /**
     * Two token names do not match their targets: SearchCacheTypeToken resolves AuthService and
     * SearchHistoryTypeToken resolves DeviceDetailProvider. Go by the type arguments when
     * reordering these arguments.
     */
    class SearchDependencyTypeToken : TypeReference<ChainInterceptor>()
    class SearchIndexTypeToken : TypeReference<GenericDataProvider>()
    class ContextTypeToken : TypeReference<Context>()
    class SearchCacheTypeToken : TypeReference<AuthService>()
    class SearchHistoryTypeToken : TypeReference<DeviceDetailProvider>()
}
