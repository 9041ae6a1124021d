package com.quanetia.magtapp

import app.repository.DalreVoAccessRepository
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Builds DalreVoAccessRepository from four container lookups; their order must match the
 * constructor: access DAO, saved-document DAO, offline notes, ads.
 */
internal object DalreVoAccessRepositoryProvider : (NoArgSimpleBindingKodein<*>) -> DalreVoAccessRepository {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): DalreVoAccessRepository {
        return DalreVoAccessRepository(
            singleton.dkodein.Instance(TT(DalreVoAccessDaoTypeToken()), null),
            singleton.dkodein.Instance(TT(SavedDocumentDaoTypeToken()), null),
            singleton.dkodein.Instance(TT(DranoRioOfflineDataSourceTypeToken()), null),
            singleton.dkodein.Instance(TT(AdsProviderTypeToken()), null)
        )
    }
}
