/*
 * Builds a UserRepositoryImpl from a UserDao, a UserNetworkDataSource and the MagTappDb, each
 * resolved by type with no tag.
 */
package com.quanetia.magtapp

import app.repository.UserRepositoryImpl
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

internal object UserRepositoryImplBinding : Function1<NoArgBindingKodein<*>, UserRepositoryImpl> {
    override fun invoke(provider: NoArgBindingKodein<*>): UserRepositoryImpl {
        // UserOnlineDataSourceType has the same type argument as UserNetworkDataSourceType, and
        // the lookup key is the type rather than the marker, so either marker resolves the same
        // binding.
        return UserRepositoryImpl(
            userDao = provider.dkodein.Instance(
                TT(com.quanetia.magtapp.UserDaoType()), null
            ),
            userNetworkDataSource = provider.dkodein.Instance(
                TT(com.quanetia.magtapp.UserNetworkDataSourceType()), null
            ),
            magTappDb = provider.dkodein.Instance(
                TT(com.quanetia.magtapp.UserRepositoryImplMagTappDbType()), null
            )
        )
    }
}
