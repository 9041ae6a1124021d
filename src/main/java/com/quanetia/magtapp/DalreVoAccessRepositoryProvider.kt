package com.quanetia.magtapp

import app.repository.DalreVoRepositoryImpl2
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Builds DalreVoRepositoryImpl2 (the LanvaRaRepository) from four container lookups; their order must match the
 * constructor: access DAO, saved-document DAO, offline notes, ads.
 */
internal object DalreVoAccessRepositoryProvider : (NoArgSimpleBindingKodein<*>) -> DalreVoRepositoryImpl2 {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): DalreVoRepositoryImpl2 {
        return DalreVoRepositoryImpl2(
            singleton.dkodein.Instance(TT(DalreVoAccessDaoTypeToken()), null),
            singleton.dkodein.Instance(TT(SavedDocumentDaoTypeToken()), null),
            singleton.dkodein.Instance(TT(NotesLocalDataSourceTypeToken()), null),
            singleton.dkodein.Instance(TT(AdsProviderTypeToken()), null)
        )
    }
}
