/*
 * Builds a DalreVoOnlineDataSource from six dependencies, each resolved untagged from the
 * singleton binding's DKodein by its own type token.
 */
package com.quanetia.magtapp

import app.network.DalreVoOnlineDataSource
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object DalreVoOnlineDataSourceFactory : (NoArgSimpleBindingKodein<*>) -> DalreVoOnlineDataSource {
    /**
     * Kotlin evaluates these arguments left to right, so the six lookups run in the listed order,
     * matching constructor positions.
     */
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): DalreVoOnlineDataSource =
        DalreVoOnlineDataSource(
            singleton.dkodein.Instance(TT(TappServiceTypeToken()), null),
            singleton.dkodein.Instance(TT(UploadServiceTypeToken()), null),
            singleton.dkodein.Instance(TT(DalreVoOfflineDataSourceTypeToken()), null),
            singleton.dkodein.Instance(TT(KvStorageDaoTypeToken3()), null),
            singleton.dkodein.Instance(TT(ApplicationTypeToken2()), null),
            singleton.dkodein.Instance(TT(AdsProviderTypeToken()), null)
        )
}
