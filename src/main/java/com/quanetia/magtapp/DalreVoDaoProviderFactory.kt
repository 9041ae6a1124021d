package com.quanetia.magtapp

import app.network.DalreVoOfflineDataSource
import kotlin.jvm.internal.Lambda
import s40.c0_2
import uv.l_2
import v40.m_2

/**
 * Returns a DalreVoOfflineDataSource despite the DAO in its name, wiring five DAOs and the
 * application.
 */
internal object DalreVoDaoProviderFactory : Lambda<DalreVoOfflineDataSource>(1), l_2<m_2, DalreVoOfflineDataSource> {
    override fun invoke(p: m_2): DalreVoOfflineDataSource {
        // The five DAOs come first and the application last; the order must match the
        // constructor's parameters, and reordering them would pass the wrong dependency.
        return DalreVoOfflineDataSource(
            p.c().a(c0_2.c(DalreVoBookDaoToken()), null),
            p.c().a(c0_2.c(DalreVoBookItemDaoToken()), null),
            p.c().a(c0_2.c(DalreVoSavedItemDaoToken()), null),
            p.c().a(c0_2.c(DalreVoBookPurchasedDaoToken()), null),
            p.c().a(c0_2.c(DalreVoBookExternalPurchaseDaoToken()), null),
            p.c().a(c0_2.c(DalreVoApplicationToken()), null)
        )
    }
}
