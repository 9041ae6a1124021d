/*
 * Builds an OtherWordNetworkDataSource by looking up four instances from the container, each
 * without a tag, and passing them in constructor order: TappService, OtherWordDao, KvStorageDao,
 * Application.
 */
package com.quanetia.magtapp

import app.network.OtherWordNetworkDataSource
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal val otherWordNetworkDataSourceBinding : NoArgSimpleBindingKodein<*>.() -> OtherWordNetworkDataSource =
    {
        OtherWordNetworkDataSource(
            dkodein.Instance(TT(TappServiceTypeToken()), null),
            dkodein.Instance(TT(OtherWordDaoTypeToken()), null),
            dkodein.Instance(TT(KvStorageDaoTypeToken()), null),
            dkodein.Instance(TT(CommonStorageApplicationTypeToken()), null)
        )
    }
