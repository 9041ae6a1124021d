package com.quanetia.magtapp

import app.network.DalreVoOfflineDataSource
import kotlin.jvm.internal.Lambda
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Returns a DalreVoOfflineDataSource despite the DAO in its name, wiring five DAOs and the
 * application.
 */
internal object DalreVoDaoProviderFactory : Lambda<DalreVoOfflineDataSource>(1), Function1<NoArgSimpleBindingKodein<*>, DalreVoOfflineDataSource> {
    override fun invoke(p: NoArgSimpleBindingKodein<*>): DalreVoOfflineDataSource {
        // The five DAOs come first and the application last; the order must match the
        // constructor's parameters, and reordering them would pass the wrong dependency.
        return DalreVoOfflineDataSource(
            p.dkodein.Instance(TT(DalreVoBookDaoToken()), null),
            p.dkodein.Instance(TT(DalreVoBookItemDaoToken()), null),
            p.dkodein.Instance(TT(DalreVoSavedItemDaoToken()), null),
            p.dkodein.Instance(TT(DalreVoBookPurchasedDaoToken()), null),
            p.dkodein.Instance(TT(DalreVoBookExternalPurchaseDaoToken()), null),
            p.dkodein.Instance(TT(DalreVoApplicationToken()), null)
        )
    }
}
