package com.quanetia.magtapp

import app.network.OtherWordNetworkDataSource
import s40.c0_2
import v40.m_2

/**
 * Four lookups in constructor order: service, word DAO, key-value DAO, then Application. Each
 * lookup passes null as its second argument.
 */
internal val otherWordNetworkDataSourceBinding : m_2.() -> OtherWordNetworkDataSource =
    {
        OtherWordNetworkDataSource(
            c().a(c0_2.c(TappServiceTypeToken()), null),
            c().a(c0_2.c(OtherWordDaoTypeToken()), null),
            c().a(c0_2.c(KvStorageDaoTypeToken()), null),
            c().a(c0_2.c(CommonStorageApplicationTypeToken()), null)
        )
    }
