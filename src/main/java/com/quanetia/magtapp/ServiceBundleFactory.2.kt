package com.quanetia.magtapp

import app.repository.OtherWordRepositoryImpl
import s40.c
import v40.m_2

/**
 * Arguments are resolved in constructor order: network source, offline source, then Application.
 */
internal object ServiceBundleFactory : (m_2) -> OtherWordRepositoryImpl {
    override fun invoke(singleton: m_2): OtherWordRepositoryImpl =
        OtherWordRepositoryImpl(
            singleton.c().a(c(OtherWordNetworkDataSourceTypeToken()), null),
            singleton.c().a(c(OtherWordOfflineDataSourceTypeToken()), null),
            singleton.c().a(c(ServiceTypeTokenApplication()), null)
        )
}
