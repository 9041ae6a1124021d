package com.quanetia.magtapp

import app.network.DalreVoOnlineDataSource
import s40.c
import v40.m_2

/**
 * Six arguments follow constructor order: TappService, UploadService, offline source,
 * KvStorageDao, Application, AdsProvider. Moving any entry must match the constructor's parameter
 * order.
 */
internal object DalreVoOnlineDataSourceFactory : (m_2) -> DalreVoOnlineDataSource {
    override fun invoke(singleton: m_2): DalreVoOnlineDataSource =
        DalreVoOnlineDataSource(
            singleton.c().a(c(TappServiceTypeToken()), null),
            singleton.c().a(c(UploadServiceTypeToken()), null),
            singleton.c().a(c(DalreVoOfflineDataSourceTypeToken()), null),
            singleton.c().a(c(KvStorageDaoTypeToken3()), null),
            singleton.c().a(c(ApplicationTypeToken2()), null),
            singleton.c().a(c(AdsProviderTypeToken()), null)
        )
}
