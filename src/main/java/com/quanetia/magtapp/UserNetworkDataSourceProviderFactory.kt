/*
 * Builds a UserNetworkDataSourceImpl for a Kodein binding from three container lookups with null
 * tags.
 */
package com.quanetia.magtapp

import app.network.UserNetworkDataSourceImpl
import kotlin.jvm.internal.Lambda
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

internal object UserNetworkDataSourceProviderFactory : Lambda<UserNetworkDataSourceImpl>(1), Function1<NoArgBindingKodein<*>, UserNetworkDataSourceImpl> {
    /**
     * Looks up TappService, the generic data provider and DeviceDetailProvider in that order. The
     * two tokens named UserNetwork capture the same types as the other TappService and
     * DeviceDetailProvider tokens, so with a null tag they reach those same bindings.
     */
    override fun invoke(p: NoArgBindingKodein<*>): UserNetworkDataSourceImpl {
        return UserNetworkDataSourceImpl(
            p.dkodein.Instance(TT(UserNetworkTappServiceToken()), null),
            p.dkodein.Instance(TT(GenericDataProviderToken()), null),
            p.dkodein.Instance(TT(UserNetworkDeviceDetailProviderToken()), null)
        )
    }
}
