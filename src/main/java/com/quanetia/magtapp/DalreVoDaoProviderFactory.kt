/*
 * Supplies a Kodein simple binding with an offline data source built from six container lookups.
 * Each lookup uses a type token and a null tag.
 */
package com.quanetia.magtapp

import app.network.DalreVoOOfflineDataSource
import kotlin.jvm.internal.Lambda
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Returns a DalreVoOOfflineDataSource despite the DAO in its name, wiring five DAOs and the
 * application.
 */
internal object DalreVoDaoProviderFactory : Lambda<DalreVoOOfflineDataSource>(1), Function1<NoArgSimpleBindingKodein<*>, DalreVoOOfflineDataSource> {
    /**
     * Each call looks up all six dependencies again and builds a new instance. Whether those
     * dependencies are shared between calls depends on how their own bindings are scoped.
     */
    override fun invoke(p: NoArgSimpleBindingKodein<*>): DalreVoOOfflineDataSource {
        // Arguments are positional, so their order must match the constructor's parameters.
        // Lookups run top to bottom, and the first one that throws stops the rest.
        return DalreVoOOfflineDataSource(
            p.dkodein.Instance(TT(DalreVoBookDaoToken()), null),
            p.dkodein.Instance(TT(DalreVoBookItemDaoToken()), null),
            p.dkodein.Instance(TT(DalreVoSavedItemDaoToken()), null),
            p.dkodein.Instance(TT(DalreVoBookPurchasedDaoToken()), null),
            p.dkodein.Instance(TT(DalreVoBookExternalPurchaseDaoToken()), null),
            p.dkodein.Instance(TT(DalreVoApplicationToken()), null)
        )
    }
}
