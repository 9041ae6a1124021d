package com.quanetia.magtapp

import app.repository.UserRepositoryImpl
import s40.c0_2
import uv.l_2
import v40.j_2

/**
 * Builds a UserRepositoryImpl from a user dao, a network source and MagTappDb.
 */
internal object UserRepositoryImplBinding : l_2<j_2<*>, UserRepositoryImpl> {
    override fun invoke(provider: j_2<*>): UserRepositoryImpl {
        // The MagTappDb and the dao are fetched separately, each with its own marker.
        return UserRepositoryImpl(
            userDao = provider.c().a(
                c0_2.c(com.quanetia.magtapp.UserDaoType()), null
            ),
            userNetworkDataSource = provider.c().a(
                c0_2.c(com.quanetia.magtapp.UserNetworkDataSourceType()), null
            ),
            magTappDb = provider.c().a(
                c0_2.c(com.quanetia.magtapp.UserRepositoryImplMagTappDbType()), null
            )
        )
    }
}
