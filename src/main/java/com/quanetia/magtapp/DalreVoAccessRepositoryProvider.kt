package com.quanetia.magtapp

import app.repository.DalreVoAccessRepository
import s40.c0_2
import v40.m_2

/**
 * Builds DalreVoAccessRepository from four container lookups; their order must match the
 * constructor: access DAO, saved-document DAO, offline notes, ads.
 */
internal object DalreVoAccessRepositoryProvider : (m_2) -> DalreVoAccessRepository {
    override fun invoke(singleton: m_2): DalreVoAccessRepository {
        return DalreVoAccessRepository(
            singleton.c().a(c0_2.c(DalreVoAccessDaoTypeToken()), null),
            singleton.c().a(c0_2.c(SavedDocumentDaoTypeToken()), null),
            singleton.c().a(c0_2.c(DranoRioOfflineDataSourceTypeToken()), null),
            singleton.c().a(c0_2.c(AdsProviderTypeToken()), null)
        )
    }
}
