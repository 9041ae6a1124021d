package com.quanetia.magtapp

import app.network.UserNetworkDataSourceImpl
import kotlin.jvm.internal.Lambda
import s40.c0_2
import uv.l_2
import v40.j_2

/**
 * Each dependency is looked up by its token with null as the second argument.
 */
internal object UserNetworkDataSourceProviderFactory : Lambda<UserNetworkDataSourceImpl>(1), l_2<j_2<*>, UserNetworkDataSourceImpl> {
    override fun invoke(p: j_2<*>): UserNetworkDataSourceImpl {
        // The arguments are the service, the generic provider and then the device provider, in the
        // constructor's parameter order.
        return UserNetworkDataSourceImpl(
            p.c().a(c0_2.c(UserNetworkTappServiceToken()), null),
            p.c().a(c0_2.c(GenericDataProviderToken()), null),
            p.c().a(c0_2.c(UserNetworkDeviceDetailProviderToken()), null)
        )
    }
}
