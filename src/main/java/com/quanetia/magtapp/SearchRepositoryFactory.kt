package com.quanetia.magtapp

import android.content.Context
import app.network.AuthService
import app.network.ChainInterceptor
import app.network.TappService
import s40.c0_2
import s40.y_2
import app.ixnora.DeviceDetailProvider
import app.ixnora.GenericDataProvider
import v40.m_2

object SearchRepositoryFactory : (m_2) -> TappService {
    override fun invoke(singleton: m_2): TappService {
        // The arguments follow this order: ChainInterceptor, GenericDataProvider, Context,
        // AuthService, then DeviceDetailProvider. The token names differ from these types, so go
        // by each token's type argument when reordering.
        return TappService.create(
            singleton.c().a(c0_2.c(SearchDependencyTypeToken()), null),
            singleton.c().a(c0_2.c(SearchIndexTypeToken()), null),
            singleton.c().a(c0_2.c(ContextTypeToken()), null),
            singleton.c().a(c0_2.c(SearchCacheTypeToken()), null),
            singleton.c().a(c0_2.c(SearchHistoryTypeToken()), null)
        )
    }

    class SearchDependencyTypeToken : y_2<ChainInterceptor>()
    class SearchIndexTypeToken : y_2<GenericDataProvider>()
    class ContextTypeToken : y_2<Context>()
    class SearchCacheTypeToken : y_2<AuthService>()
    class SearchHistoryTypeToken : y_2<DeviceDetailProvider>()
}
